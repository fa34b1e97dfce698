/*
 * Builds GradientDrawables for outlined or filled shapes. TagAdapter uses it for the background of
 * its tag chips.
 */
package android.support.v4.media

import android.graphics.drawable.GradientDrawable

/** The app's own drawable builder, under the name and package the callers use. */
object b_2 {

    /**
     * A [shape] (GradientDrawable.RECTANGLE ...) with [cornerRadius]. With a [strokeWidth] the
     * colour is the stroke's and the fill stays transparent; without one the colour is the fill.
     * Callers that want another fill set it afterwards.
     */
    @JvmStatic
    fun d(shape: Int, strokeWidth: Int, color: Int, cornerRadius: Float): GradientDrawable =
        GradientDrawable().apply {
            this.shape = shape
            this.cornerRadius = cornerRadius
            // A stroke width of 0 or below gives a filled shape. TagAdapter passes 1 dp, so its
            // chips are outlined in the accent colour and left unfilled.
            if (strokeWidth > 0) setStroke(strokeWidth, color) else setColor(color)
        }
}
