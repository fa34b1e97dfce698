/*
 * Receiver-style Kotlin wrappers. Each one forwards straight to the b2_2 function of the same
 * name, passing the receiver as the view.
 */
package androidx.compose.ui.platform

import android.view.View
import android.widget.ImageView
import android.widget.TextView

// The b2_2 helpers for the callers that import them one by one and call them on a receiver.

fun View.w0(hide: Boolean) = b2_2.w0(this, hide)

fun View.i0(dp: Float): Int = b2_2.i0(this, dp)

fun View.j0(dp: Float): Float = b2_2.j0(this, dp)

fun View.k0(px: Number): Int = b2_2.k0(this, px)

fun View.C(colorRes: Int): Int = b2_2.C(this, colorRes)

/**
 * Takes no receiver and returns the main colour, the same as b2_2.N.
 */
fun N(): Int = b2_2.N()

fun TextView.V0(style: Int) = b2_2.V0(this, style)

/**
 * Always passes no placeholder, so a null url leaves the image as it was.
 */
fun ImageView.E0(url: String?) = b2_2.E0(this, url, null, 2)

fun ImageView.Y0(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
    b2_2.Y0(this, topLeft, topRight, bottomRight, bottomLeft)
