/*
 * An AppCompatCheckBox styled once at construction from TextStyleable flags through b2_2 helpers.
 * Its box is then tinted and its text aligned to the view's start.
 */
package com.elmerio.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R.styleable

@SuppressLint("AppCompatCustomView", "RestrictedApi")
open class ElmerioCheckBox(context: Context, attrs: AttributeSet?) :
    AppCompatCheckBox(context, attrs) {
    init {
        val styleAttributes = context.theme.obtainStyledAttributes(attrs, styleable.TextStyleable, 0, 0)

        if(styleAttributes.getBoolean(2, false)){
            b2_2.V0(this, 1)
        }else{
            b2_2.V0(this, 0)
        }

        if(styleAttributes.getBoolean(1, false)){
            b2_2.U0(this)
        }
        if(styleAttributes.getBoolean(0, false)){
            val color = b2_2.N()
            this.setTextColor(color)
        }
        // This runs after the superclass constructor has read the XML attributes, so it replaces
        // any button tint given there.
        supportButtonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(b2_2.N()),
        )
        // VIEW_START follows the layout direction, so in right-to-left layouts the text sits on
        // the right.
        this.textAlignment = TEXT_ALIGNMENT_VIEW_START
    }
}
