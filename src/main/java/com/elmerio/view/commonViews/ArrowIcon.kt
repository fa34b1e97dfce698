/*
 * Draws a light grey arrow glyph at text size 14, using one icon code when the default locale
 * language is Arabic and another for any other language.
 */
package com.elmerio.view.commonViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.elmerio.widgets.ElmerioIcons
import java.util.Locale
import utils.AppUtils

class ArrowIcon(context: Context, attrs: AttributeSet?) : ElmerioIcons(context, attrs) {

    init {
        // The locale is read once, at construction.
        text = if(Locale.getDefault().language=="ar"){
            AppUtils.iconText(60005)
        }else{
            AppUtils.iconText(60008)
        }
        textSize = 14F
        setTextColor(Color.parseColor("#dddddd"))
    }
}
