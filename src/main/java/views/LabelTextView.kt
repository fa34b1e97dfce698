/*
 * Image view that starts fitted, switches to a matrix transform once it is pinched, and keeps the
 * accumulated zoom in a field clamped to 1..4. Touches feed the scale detector, and while the
 * image is zoomed the parent is kept from stealing the gesture.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The full-screen image of the zoom slider: fits the picture and lets the user pinch it between
 * one and four times its size; the zoom stays after the fingers lift.
 */
class LabelTextView(context: Context) : AppCompatImageView(context) {

    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // For example, at zoom 3.5 a pinch factor of 1.5 gives 5.25, which is clamped to 4.
            // The step factor is then 4 / 3.5 ≈ 1.143, so the matrix scale always matches zoom.
            val next = (zoom * detector.scaleFactor).coerceIn(1f, 4f)
            val factor = next / zoom
            zoom = next
            scaleType = ScaleType.MATRIX
            // Post-scaling a copy of the current matrix around the focus point keeps the spot
            // under the fingers in place while zooming.
            imageMatrix = Matrix(imageMatrix).apply { postScale(factor, factor, detector.focusX, detector.focusY) }
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Back at the original size the picture is fitted again, and the slider may scroll.
        if (zoom <= 1f) {
            scaleType = ScaleType.FIT_CENTER
        }
        // While zoomed, or while more than one finger is down, the parent must not intercept, so
        // the slider does not swipe during a pinch.
        parent?.requestDisallowInterceptTouchEvent(zoom > 1f || event.pointerCount > 1)
        // Every touch is consumed, even single taps at 1×.
        return true
    }
}
