/*
 * Wraps one LabelTextView in a FrameLayout so a recycler row can show a single string; each bind
 * passes the text to the label's E0 call through setData.
 */
package app.automation

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.platform.E0
import utils.AppUtils
import views.LabelTextView

class LoopingItemView(context:Context) : FrameLayout(context) {
   private val textView= LabelTextView(context).apply {
       layoutParams=AppUtils.createFrameLayoutParams(1, 1)
   }

    init {
        layoutParams = AppUtils.createFrameLayoutParams(1, 1)
        addView(textView)
    }

    internal fun setData(text: String) {
        textView.E0(text)
    }
}
