package app.ui

import a3.b0_2
import a3.h0_2

import android.view.View

import com.nguyenhoanglam.imagepicker.widget.SnackBarView

class SnackBarClickListener(val snackBar: SnackBarView, private val listener: View.OnClickListener) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val runnable = Runnable { listener.onClick(view) }
        // Animates the snack bar away and forwards the click once the animation ends
        val animator = b0_2.b(snackBar)
        animator.g(snackBar.height.toFloat())
        animator.c(200)
        animator.a(0.5f)
        val animatedView = animator.a.get()
        // When there is no animated view, the wrapped listener is never called for this click.
        if (animatedView != null) {
            h0_2.b_2.a(animatedView.animate(), runnable)
        }
        snackBar.f = false
    }
}
