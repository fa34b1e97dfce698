/*
 * An AutofitTextView that reads three boolean TextStyleable flags once, at construction. By those
 * flags it passes itself to b2_2 helpers or takes its text color from b2_2.N().
 */
package com.elmerio.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.platform.b2_2
import me.grantland.widget.AutofitTextView
import com.mhatat.app.R.styleable

@SuppressLint("AppCompatCustomView")
open class ElmerioAutoTextSizeView(context: Context, attrs: AttributeSet?) :
    AutofitTextView(context, attrs) {
    init {

        val styleAttributes = context.theme.obtainStyledAttributes(attrs, styleable.TextStyleable, 0, 0)


        // Index 2 only picks whether V0 gets 1 or 0; V0 runs in both cases.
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
    }
}
