/*
 * Builds the logout row from a layout, sized to full parent width and wrapped height, and gives
 * its main container a rectangular outlined background. The stroke color is the red color resource
 * with each RGB channel passed through AppUtils.lightenChannel. The label is the "logout" entry of
 * the header block words, so languageWords must be usable when the constructor runs.
 */
package com.elmerio.controller.activities.mainActivity.views

import android.view.ViewGroup
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseCustomView
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioTextView
import androidx.core.content.ContextCompat
import utils.AppUtils

class ItemLogoutView : BaseCustomView {
    lateinit var languageWords: LanguageWords
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_logo_out_slider, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val mainContainer = findViewById<ConstraintLayout>(R.id.main_container)
        val strokeWidth = b2_2.i0(this, 1f)
        val redColor = ContextCompat.getColor(context, R.color.red)
        // Each RGB channel is transformed separately, alpha is kept
        val strokeColor = Color.argb(
            Color.alpha(redColor),
            AppUtils.lightenChannel(Color.red(redColor)),
            AppUtils.lightenChannel(Color.green(redColor)),
            AppUtils.lightenChannel(Color.blue(redColor))
        )
        // A new GradientDrawable is built for each instance, so changing one row's stroke or
        // corners never affects another.
        mainContainer.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(strokeWidth, strokeColor)
            cornerRadius = b2_2.j0(this@ItemLogoutView, 6f)
        }
        findViewById<ElmerioTextView>(R.id.tv_logout).text = AppUtils.getWord(languageWords.blocks.header, "logout")
    }
}
