/*
 * A TextView styled once at construction from four boolean TextStyleable flags. They lead to b2_2
 * helper calls, a b2_2.N() text color or underlining.
 */
package com.elmerio.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R.styleable

@SuppressLint("AppCompatCustomView")
open class ElmerioTextView(context: Context, attrs: AttributeSet?) :
    TextView(context, attrs) {
    init {
        val styleAttributes = context.theme.obtainStyledAttributes(attrs, styleable.TextStyleable, 0, 0)

        // Index 2 only decides whether V0 gets 1 or 0; V0 runs either way.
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
        if(styleAttributes.getBoolean(3, false)){
            this.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
