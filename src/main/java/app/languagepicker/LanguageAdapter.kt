/*
 * Backs a drop-down list of supported languages. getView builds the closed row with its arrow
 * shown, and getDropDownView builds each open row with the arrow hidden. Both go through
 * createItemView, which reads the public items list.
 */
package app.languagepicker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mhatat.app.R
import com.elmerio.model.AppSetting
import com.elmerio.view.commonViews.ArrowIcon
import com.elmerio.widgets.ElmerioTextView

/**
 * Adapter die per taaloptie een LanguageCellView vult; de pijl staat alleen in de gesloten weergave.
 */
class LanguageAdapter(context: Context) : ArrayAdapter<AppSetting.Supported>(context, 0) {

    /**
     * Callers fill this list. getCount and createItemView read only it, so entries added through
     * ArrayAdapter's own add methods would not appear.
     */
    val items = ArrayList<AppSetting.Supported>()

    override fun getCount(): Int = items.size

    /**
     * The id is just the position, so an item's id changes if items is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        createItemView(position, showArrowIcon = false)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createItemView(position, showArrowIcon = true)

    /**
     * A fresh LanguageCellView is inflated on every call because convertView is not passed in.
     * Position must be within items.
     */
    fun createItemView(position: Int, showArrowIcon: Boolean): LanguageCellView {
        val rowView = LanguageCellView(context)
        val item = items[position]
        rowView.findViewById<ArrowIcon>(R.id.tv_arrow_icon).visibility =
            if (showArrowIcon) View.VISIBLE else View.GONE
        val name = item.name
        // When name is null, the name view keeps whatever text the layout gives it.
        if (name != null) {
            val nameView: ElmerioTextView = rowView.findViewById(R.id.tv_name)
            nameView.setText(name)
        }
        return rowView
    }
}
