/*
 * Robolectric tests of the categories tab in MainActivity, run against the local StoreServer that
 * TestApp.server() starts. Each test launches from the app icon, starts the MainActivity that the
 * splash goes on to, and switches the bottom navigation to categories. It then waits until the
 * tab's adapter holds six entries before reading them. The first test expands a category row and
 * taps a sub-category to open ProductsCategoryFragment. The second scrolls the rows out of view
 * and back so they are bound again, then counts the sub-category entries.
 */
package com.elmerio.controller.fragments.main.categories

import androidx.recyclerview.widget.RecyclerView
import com.elmerio.TestApp
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CategoriesFragmentTest {
    @Test
    fun `J17 categories tab opens a sub-category's products`() {
        TestApp.server()
        val main = TestApp.start<MainActivity>(TestApp.launch())
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.categories
        // Waits until CategoriesFragment is current and its adapter holds all six entries: four
        // categories plus offers and brands, as the next assertion lists. The as? casts give null,
        // not an exception, while another fragment is still current.
        TestApp.settle(5) { (TestApp.currentFragment(main) as? CategoriesFragment)?.adapter?.itemCount == 6 }
        val categories = TestApp.currentFragment(main) as CategoriesFragment
        // The server lists offers after the categories; the tab shows it first.
        assertEquals(listOf("offers", "1", "2", "3", "4", "brands"), categories.adapter.categories.map { it.id })

        val rows = categories.requireView().findViewById<RecyclerView>(R.id.rv_categories)
        // Row index 1 is category "1" in the order asserted above. Tapping it expands its
        // sub-categories inside the row, and settle(1) lets that lay out before the inner
        // RecyclerView is read.
        rows.getChildAt(1).performClick()
        TestApp.settle(1)
        val subs = rows.getChildAt(1).findViewById<RecyclerView>(R.id.rv_sub_categories)
        assertEquals(3, subs.childCount) // "display all", Men, Women
        subs.getChildAt(1).performClick()
        // Waits for ProductsCategoryFragment to be current with its products loaded. The tapped
        // entry (child 1, after "display all") is expected to open with item id 11 and the single
        // product 1.
        TestApp.settle(5) { (TestApp.currentFragment(main) as? ProductsCategoryFragment)?.viewModel?.products?.isNotEmpty() == true }
        val list = TestApp.currentFragment(main) as ProductsCategoryFragment
        assertEquals("11", list.itemId)
        assertEquals(listOf(1L), list.viewModel.products.map { it.id })
    }

    @Test
    @Config(qualifiers = "w320dp-h190dp") // room for two rows
    fun `J17 a category scrolled away and back still lists "display all" once`() {
        TestApp.server()
        val main = TestApp.start<MainActivity>(TestApp.launch())
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.categories
        TestApp.settle(5) { (TestApp.currentFragment(main) as? CategoriesFragment)?.adapter?.itemCount == 6 }
        val rows = TestApp.currentFragment(main)!!.requireView().findViewById<RecyclerView>(R.id.rv_categories)
        // Ten steps of 40 px down and then ten back up, in a window with room for two rows, take
        // row 1 off screen and back.
        for (step in listOf(40, -40)) repeat(10) { rows.scrollBy(0, step) } // the rows bind again
        // findViewHolderForAdapterPosition is used rather than getChildAt, because after scrolling
        // a child's index need not match its adapter position.
        val subs = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rv_sub_categories)
        assertEquals(3, subs.adapter!!.itemCount) // "display all", Men, Women
    }
}
