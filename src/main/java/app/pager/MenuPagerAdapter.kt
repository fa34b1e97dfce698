/*
 * Feeds a ViewPager2 with one products page per store category. The page count follows categories,
 * and each page is created from its category's id and position, so changes to categories must be
 * followed by a notification to the adapter.
 */
package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.ProductsCategory

/**
 * One products page per menu category. A page loaded before keeps its products in
 * [productsByPosition], so it is not fetched again when the pager rebuilds it.
 */
class MenuPagerAdapter(
    fragment: MenuFragment,
    private val categories: ArrayList<StoreCategory>,
    private val productsByPosition: HashMap<Int, ProductsCategory?>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = categories.size

    /**
     * FragmentStateAdapter calls this only for positions below getItemCount, so the index stays in
     * range.
     */
    override fun createFragment(position: Int): Fragment =
        ProductsRestaurantFragment.newInstance(categories[position].id, position)
}
