/*
 * Builds a small button from two text views, an icon glyph followed by a title, in one horizontal
 * row. Callers fill it with setTitleAndIcon and restyle it with applyColors, which swaps the
 * background and gives both labels one color.
 */
package com.elmerio.controller.fragments.auth.verificationCode.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.media.b_2
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.compose.ui.platform.b2_2
import utils.AppUtils

class ResendBtn : LinearLayout {

    /**
     * Internal so ResendContainer and other code in this module can reach the title, while the
     * icon view stays private.
     */
    internal val tvTitle: TextView
    private val tvIcon: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        tvTitle = TextView(context).apply {
            textSize = 14f
            includeFontPadding = false
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            b2_2.V0(this, 1)
            setPadding(b2_2.i0(this, 8f), 0, b2_2.i0(this, 8f), 0)
            layoutParams = AppUtils.createLinearLayoutParams(2, 1, 0, 0f, 28)
        }
        tvIcon = TextView(context).apply {
            textSize = 14f
            includeFontPadding = false
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            // The font is loaded from the app assets for each new button, and the icon text only
            // shows as a glyph under this typeface.
            typeface = Typeface.create(
                Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"),
                Typeface.NORMAL
            )
            layoutParams = AppUtils.createLinearLayoutParams(2, 1, 0, 0f, 28)
        }

        // Adding the icon first puts it before the title in the row's layout direction.
        addView(tvIcon)
        addView(tvTitle)

        val padding = b2_2.i0(this, 3f)
        setPadding(b2_2.i0(this, 16f), padding, b2_2.i0(this, 16f), padding)
    }

    fun setTitleAndIcon(title: String, iconRes: Int) {
        tvTitle.text = title
        tvIcon.text = AppUtils.iconText(iconRes)
    }

    fun applyColors(@ColorInt stroke: Int, @ColorInt color: Int) {
        val backgroundDrawable = b_2.d(
            Color.TRANSPARENT,
            b2_2.i0(this, 1.5f),
            stroke,
            b2_2.j0(this, 4f)
        ).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }
        // A fresh drawable is built on each call, with the white fill set on the returned
        // drawable, so each call replaces the earlier background.
        background = backgroundDrawable

        tvIcon.setTextColor(color)
        tvTitle.setTextColor(color)
    }
}
