/*
 * Builds GradientDrawable rectangles with a corner radius, a fill colour and a stroke.
 */
package drawables

import android.graphics.drawable.GradientDrawable

/** Builds the app's rounded backgrounds. */
object DrawableUtils {

    /**
     * A rounded rectangle filled with [backgroundColor] and outlined [strokeWidth] pixels wide in
     * [strokeColor] (transparent unless given). [mask] is the default-argument mask that some
     * callers pass: bit 0 leaves the stroke width at its default, bit 1 the stroke colour.
     */
    @JvmStatic
    @JvmOverloads
    fun createRoundedDrawable(
        strokeWidth: Int = 1,
        strokeColor: Int = 0,
        cornerRadius: Float = 0f,
        backgroundColor: Int = 0,
        mask: Int = 0
    ): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
        setColor(backgroundColor)
        // For example, mask 3 gives a stroke 1 pixel wide in colour 0 whatever was passed, and
        // mask 0 uses strokeWidth and strokeColor as given.
        setStroke(if (mask and 1 != 0) 1 else strokeWidth, if (mask and 2 != 0) 0 else strokeColor)
    }
}
