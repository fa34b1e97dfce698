/*
 * A TextView that draws its text in an icon font taken from the app's assets, so its text holds
 * glyph characters. TextStyleable flags then apply b2_2.U0 or a b2_2.N() text color.
 */
package com.elmerio.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R.styleable

@SuppressLint("AppCompatCustomView")
open class ElmerioIcons(context: Context, attrs: AttributeSet?) :
    TextView(context, attrs) {
    init {
        // The typeface is created from the asset anew for every instance, because this runs in
        // init.
        val customFont = Typeface.create(
            Typeface.createFromAsset(
                context.assets,
                "fonts/sallaicons.ttf"
            ), Typeface.NORMAL
        )
        this.typeface = customFont

        val styleAttributes = context.theme.obtainStyledAttributes(attrs, styleable.TextStyleable, 0, 0)

        if(styleAttributes.getBoolean(1, false)){
            b2_2.U0(this)
        }
        if(styleAttributes.getBoolean(0, false)){
            this.setTextColor(b2_2.N())
        }
    }
}
