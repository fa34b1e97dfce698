/*
 * Is a dot View, not a holder, whose background is replaced whenever its state changes.
 */
package indicator

import android.content.Context
import android.support.v4.media.b_2
import android.view.View
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView
import com.mhatat.app.R

/**
 * One dot of the pager indicator: filled with the main colour for the current page, grey for the
 * others.
 */
class IndicatorViewHolder(context: Context) : View(context) {

    init {
        // The same value is used for width and height, so the dot is square.
        val size = b2_2.i0(this, 8f)
        layoutParams = RecyclerView.LayoutParams(size, size)
        // Every new dot starts inactive; the adapter lights it on bind.
        setActive(false)
    }

    fun setActive(active: Boolean) {
        val color = if (active) b2_2.N() else b2_2.C(this, R.color.lighter_border3)
        // A new drawable is built on each call, so dots never share a mutable background.
        background = b_2.d(1, 0, -1, 0f).apply { setColor(color) }
    }
}
