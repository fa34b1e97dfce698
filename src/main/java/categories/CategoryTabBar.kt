/*
 * A scrollable TabLayout that acts as its own selection listener. Selecting a tab recolours its
 * label and reports the category at that position; unselecting restores the other colour.
 */
package categories

import android.content.Context
import android.widget.TextView
import com.elmerio.model.StoreCategory
import com.google.android.material.tabs.TabLayout

/**
 * The category tabs of the main screen's assistant bar. Tab i shows categories[i]; tab 0 is the
 * main (home) entry. A selected tab is reported with its category and position.
 */
class CategoryTabBar(context: Context) : TabLayout(context), TabLayout.OnTabSelectedListener {

    val categories = ArrayList<StoreCategory>()
    var argOnTabSelected: ((StoreCategory, Int) -> Unit)? = null
    /**
     * Both colours stay 0, a transparent ARGB value, until they are set. They apply only to tabs
     * whose custom view is a TextView.
     */
    var selectedTabColor = 0
    var unselectedTabColor = 0

    /** The colour new tab labels start with. */
    val textColor: Int
        get() = unselectedTabColor

    init {
        tabMode = MODE_SCROLLABLE
    }

    override fun onTabSelected(tab: Tab) {
        (tab.customView as? TextView)?.setTextColor(selectedTabColor)
        // A tab past the end of categories is recoloured but reports nothing.
        categories.getOrNull(tab.position)?.let { argOnTabSelected?.invoke(it, tab.position) }
    }

    override fun onTabUnselected(tab: Tab) {
        (tab.customView as? TextView)?.setTextColor(unselectedTabColor)
    }

    override fun onTabReselected(tab: Tab) {}
}
