package app.category

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Shrinks a view's height linearly from targetHeight to zero; for example, a 200 px view is 150 px
 * at interpolated time 0.25. On the last frame it sets the view to GONE and leaves the height at
 * its previous value.
 */
class CollapseAnimation(private val view: View, private val targetHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
