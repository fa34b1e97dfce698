package app.loyalty

import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import com.google.android.material.tabs.TabLayout
import com.mhatat.app.R

/** Sets the text colour of a tab's custom label view as the tab state changes. */
internal class TabColorListener(
    private val tabLayout: TabLayout,
) : TabLayout.OnTabSelectedListener {

    /**
     * Selected and unselected tabs get the same colour from b2_2.N(). Tabs whose custom view is
     * not a TextView are left unchanged.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? TextView)?.setTextColor(b2_2.N())
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? TextView)?.setTextColor(b2_2.N())
    }

    /**
     * Only reselection resolves default_text_color against the tab layout.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.setTextColor(
            b2_2.C(tabLayout, R.color.default_text_color),
        )
    }
}
