/*
 * Builds a loading box from the inflated layout. It gets a GradientDrawable background filled with
 * a fixed colour and a square size from b2_2.i0, applied as centred FrameLayout params. The
 * gif_loading image is then passed to b2_2.D0.
 */
package com.elmerio.view.customProgress

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R

class CustomProgress(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_custome_progress, this)

        val shape: GradientDrawable = android.support.v4.media.b_2.d(0, 0, -1, b2_2.j0(this, 8.0f))
        val colorStateList = ColorStateList.valueOf(-419890952)
        shape.color = colorStateList
        background = shape


        val size = b2_2.i0(this, 80.0f)
        val layoutParams = FrameLayout.LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        }
        // These params replace any set from XML, and the centre gravity applies only under a
        // FrameLayout parent.
        this.layoutParams = layoutParams

        val imageView = findViewById<ImageView>(R.id.gif_loading)
        b2_2.D0(imageView)
    }

    /**
     * showProgress and hideProgress both call b2_2.w0 on this view, with opposite flags.
     */
    fun showProgress() = b2_2.w0(this, false)

    fun hideProgress() = b2_2.w0(this, true)
}
