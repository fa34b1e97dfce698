/*
 * Clips this ImageView's drawing to a rounded rectangle whose corner radius is withRound;
 * fullRound selects all four corners or only the top two.
 */
package com.elmerio.view.roundRectCornerImageView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView

@SuppressLint("AppCompatCustomView", "ViewConstructor")
open class RoundRectCornerImageView(context: Context,attrs:AttributeSet?): ImageView(context,attrs) {

    private val clipPath = android.graphics.Path()
    var withRound:Float = 0.0f
    var fullRound:Boolean = false

    @SuppressLint("DrawAllocation")
    final override fun onDraw(canvas: Canvas?) {
        val rect = android.graphics.RectF(0F, 0F, width.toFloat(), height.toFloat())
        clipPath.reset()
        // The eight values are x and y radii for top-left, top-right, bottom-right and
        // bottom-left, so the second array rounds only the top corners.
        clipPath.addRoundRect(rect, if (fullRound) floatArrayOf(withRound, withRound, withRound, withRound, withRound, withRound, withRound, withRound) else floatArrayOf(withRound, withRound, withRound, withRound, 0F, 0F, 0F, 0F), android.graphics.Path.Direction.CW)
        canvas?.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
