package app.ui

import android.view.View
import androidx.core.view.ViewCompat

import com.nguyenhoanglam.imagepicker.widget.SnackBarView

class SnackBarClickListener(val snackBar: SnackBarView, private val listener: View.OnClickListener) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val runnable = Runnable { listener.onClick(view) }
        // Animates the snack bar away and forwards the click once the animation ends
        val animator = ViewCompat.animate(snackBar)
        animator.translationY(snackBar.height.toFloat())
        animator.setDuration(200)
        animator.alpha(0.5f)
        // When there is no animated view, the wrapped listener is never called for this click.
        animator.withEndAction(runnable)
        snackBar.f = false
    }
}
