/*
 * Fills its parent with a loading layout whose progress container showLoading and hideLoading pass
 * to the same helper with opposite flags.
 */
package com.elmerio.view

import android.view.ViewGroup
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewConstraintLoadingBinding

open class ConstraintLoadingView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    var binding: ViewConstraintLoadingBinding

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The binding is inflated with attachToRoot false and then attached through addView below,
        // so it is added exactly once.
        binding = ViewConstraintLoadingBinding.inflate(inflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(binding.root)

        // An empty listener makes the container clickable, so while it is displayed it consumes
        // taps instead of passing them to views behind it.
        binding.progressParContainer.setOnClickListener { }
    }

    fun showLoading() {
        b2_2.w0(binding.progressParContainer, true)
    }

    fun hideLoading() {
        b2_2.w0(binding.progressParContainer, false)
    }
}
