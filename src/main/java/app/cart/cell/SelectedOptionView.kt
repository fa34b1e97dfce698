/*
 * A full-width row that shows one selected option as two texts: the option's name and the chosen
 * value's name. setData writes both into the inflated layout, looking up each text view on every
 * call.
 */
package app.cart.cell

import android.view.ViewGroup
import android.content.Context
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.model.SelectedOption
import com.elmerio.widgets.ElmerioTextView

class SelectedOptionView(context: Context) : FrameLayout(context) {

    init {
        inflate(context, R.layout.cell_option_selected, this)
        // The row matches the parent's width and grows to fit its text.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    internal fun setData(item: SelectedOption) {
        findViewById<ElmerioTextView>(R.id.tv_option_name).text = item.name
        findViewById<ElmerioTextView>(R.id.tv_value_name).text = item.valueName
    }

}
