/*
 * An EditText that, at construction, passes itself to b2_2.W0 with 1 or 0 according to
 * TextStyleable index 2. It also passes itself to b2_2.U0 when index 1 is true.
 */
package com.elmerio.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R.styleable

@SuppressLint("AppCompatCustomView")
class ElmerioEditText(context: Context, attrs: AttributeSet?) :
    EditText(context, attrs) {
    init {


        val styleAttributes = context.theme.obtainStyledAttributes(attrs, styleable.TextStyleable, 0, 0)

        if(styleAttributes.getBoolean(2, false)){
            b2_2.W0(this, 1)
        }else{
            b2_2.W0(this, 0)
        }

        if(styleAttributes.getBoolean(1, false)){
            b2_2.U0(this)
        }
    }
}
