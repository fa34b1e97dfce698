/*
 * Wraps a sub-container of any type in a FrameLayout, together with a progress view and a
 * transparent overlay frame that starts hidden and takes clicks through a no-op listener. During
 * construction, a sub-container that is a ViewGroup receives shared linear layout params, and
 * their top margin comes from marginTop.
 */
package app.ui.progress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2

import com.elmerio.view.customProgress.CustomProgress
import utils.AppUtils.createLinearLayoutParams
import app.main.ui.NoOpClickListener


@SuppressLint("ViewConstructor")
open class ProgressContainer<T>
    constructor(
        context: Context,
        val subContainer: T,
        /** The space above the content, in dp. */
        marginTop: Int = 0,
    ) : FrameLayout(context, null) {

    internal val progressPar = CustomProgress(context, null)
    internal val progressParContainer = FrameLayout(context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        setOnClickListener(NoOpClickListener.defaultInstance)
        visibility = GONE
        layoutParams = createLinearLayoutParams(1, 1)
    }

    internal val subContainerParams: LinearLayout.LayoutParams = createLinearLayoutParams(1, 1)

    init {
        subContainerParams.topMargin = b2_2.i0(this, marginTop.toFloat())
        // A sub-container that is null or not a ViewGroup keeps its own layout params.
        subContainer?.let { if (it is ViewGroup) it.layoutParams = subContainerParams }
    }

    private companion object {
        private const val DEFAULT_FLAGS = 0
    }

}
