/*
 * Builds a horizontal row of an ElmerioTextView title, an ElmerioIcons glyph and a spacer between
 * them, all created in code. Init reads TextWithIconStyleable for the text, size, colors, gravity,
 * icon side and gap. The setters after that each change one child. The gap is the spacer's left
 * margin, so setSpace and setIconVisible work through the spacer.
 */
package com.elmerio.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R.styleable
import utils.AppUtils

class ElmerioTextWithIconView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val titleView: ElmerioTextView
    private val iconView: ElmerioIcons
    private val spacer: View

    init {

        // Passing null attrs keeps this view's XML attributes from reaching the child's init; its
        // styling is set below instead.
        titleView = ElmerioTextView(context, null).also {
            it.setIncludeFontPadding(false)
            it.layoutParams = AppUtils.createLinearLayoutParams(2, 2, 0, 0f, 28)
        }
        spacer = View(context).also {
            it.layoutParams = AppUtils.createLinearLayoutParams(0, 0, 0, 0f, 19)
        }
        iconView = ElmerioIcons(context, null).also {
            it.gravity = Gravity.CENTER
            it.setIncludeFontPadding(false)
            it.layoutParams = AppUtils.createLinearLayoutParams(2, 2, 0, 0f, 28)
        }
        val styleAttributes = context.theme.obtainStyledAttributes(attrs, styleable.TextWithIconStyleable, 0, 0)
        // Title and icon share the size from index 10, or 14 when it is absent, in sp.
        titleView.textSize = styleAttributes.getFloat(10, 14F)
        iconView.textSize = styleAttributes.getFloat(10, 14F)
        titleView.text = styleAttributes.getString(8)

        if(styleAttributes.getBoolean(6, false)){
            b2_2.V0(titleView, 1)
        }else{
            b2_2.V0(titleView, 0)
        }

        if(styleAttributes.getBoolean(2, false)){
            b2_2.U0(titleView)
            b2_2.U0(iconView)
        } else if (styleAttributes.getBoolean(1, false)) {
            titleView.setTextColor(b2_2.N())
            iconView.setTextColor(b2_2.N())
        } else {
            val titleViewTextColor = styleAttributes.getColor(9, Color.BLACK)
            titleView.setTextColor(titleViewTextColor)

            // The icon color falls back to the title color, so setting only index 9 colors both.
            // With neither index set, both are black.
            val iconViewTextColor = styleAttributes.getColor(4, titleViewTextColor)
            iconView.setTextColor(iconViewTextColor)
        }

        iconView.text = styleAttributes.getString(3)
        this.orientation = HORIZONTAL
        // With index 7 set, the children pack at the start and are centered vertically; otherwise
        // the row is centered on both axes.
        this.gravity = if(styleAttributes.getBoolean(7, false)) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        // Index 5 puts the icon first. In either order the spacer stays between title and icon.
        if (styleAttributes.getBoolean(5, false)) {
            this.addView(iconView)
            this.addView(spacer)
            this.addView(titleView)
        } else {
            this.addView(titleView)
            this.addView(spacer)
            this.addView(iconView)
        }

        // The gap comes from index 0, or 0 when it is unset, through b2_2.i0; setSpace later
        // repeats these same steps.
        val space = b2_2.i0(this, styleAttributes.getFloat(0, 0F))
        val params = spacer.layoutParams as MarginLayoutParams
        params.setMargins(space, 0, 0, 0)
        // Reassigning layoutParams requests a new layout, so the changed margin takes effect.
        spacer.layoutParams = params
    }

    internal fun setSpace(space: Float) {
        val space = b2_2.i0(this, space)
        val params = spacer.layoutParams as MarginLayoutParams
        params.setMargins(space, 0, 0, 0)
        spacer.layoutParams = params
    }

    /**
     * TextView never returns null text, so the getter gives an empty string rather than null even
     * though the type allows null.
     */
    internal var title: String?
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    fun setTitle(text: String?) {
        titleView.text = text
    }

    internal fun setIcon(icon: String?){
        iconView.text = icon
    }

    /**
     * [glyph] is a code point of the icon font.
     */
    fun setTitleAndIcon(text: String?, glyph: Int) {
        titleView.text = text
        iconView.text = AppUtils.iconText(glyph)
    }

    /**
     * A white rounded background with a [bg] border; title and icon take [text].
     */
    fun applyColors(bg: Int, text: Int) {
        // This replaces any earlier background and overrides the colors chosen in init. A later
        // setIconColor or setTitleColor can set the two colors apart again.
        background = android.support.v4.media.b_2.d(Color.TRANSPARENT, b2_2.i0(this, 1.5f), bg, b2_2.j0(this, 4f)).apply {
            setColor(android.content.res.ColorStateList.valueOf(Color.WHITE))
        }
        titleView.setTextColor(text)
        iconView.setTextColor(text)
    }

    internal fun setIconColor(color: Int){
        iconView.setTextColor(color)
    }
    internal fun setTitleColor(color: Int){
        titleView.setTextColor(color)
    }

    /**
     * Icon and spacer get the same flag through b2_2.w0, so the gap never changes state apart from
     * the icon.
     */
    fun setIconVisible(isVisible: Boolean) {
        b2_2.w0(iconView, isVisible)
        b2_2.w0(spacer, isVisible)
    }
}
