/*
 * Styles itself in init, so every new tab starts centred, black and padded. select() changes the
 * text colour and the background, and nothing in this class changes them back.
 */
package tab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.media.b_2
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.b2_2

/**
 * One tab of [com.elmerio.view.tapView.TabView]: an equal share of the strip, drawn unselected
 * until [select] is called (the strip resets the others itself).
 */
class TabItemView(context: Context) : AppCompatTextView(context) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        val padding = b2_2.i0(this, 8f)
        setPadding(padding, padding, padding, padding)
        // A width of 0 with weight 1 splits the strip's width evenly, so three tabs each get a
        // third. These params only work inside a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f).apply {
            val margin = b2_2.i0(this@TabItemView, 3f)
            setMargins(margin, margin, margin, margin)
        }
    }

    /** Marks this tab as the chosen one: the main colour on a white rounded background. */
    fun select() {
        setTextColor(b2_2.N())
        background = b_2.d(0, 0, -1, b2_2.j0(this, 8f)).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }
    }
}
