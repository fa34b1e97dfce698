/*
 * Tests SearchActivity as started from the restaurant menu and on its own. The first test takes
 * the intent the menu's search action started, searches, taps a result and hands the search's
 * result back to the menu activity by hand, expecting that product's detail sheet. The second
 * seeds 25 copies of a product so that a search spans several pages. It scrolls to the last row of
 * each page, checks the list size, then calls the refresh listener to start over.
 */
package com.elmerio.controller.activities.search

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.TestApp
import com.elmerio.controller.fragments.restaurant.menu.RestaurantProductDetailsSheetFragment
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @Test
    fun `J23 the menu's search picker returns the tapped product to the menu`() {
        TestApp.server("restaurant")
        val main = TestApp.start<FragmentActivity>(TestApp.launch())
        TestApp.settle(3)
        // The search action is the action view of the menu_save item.
        main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_save).actionView!!.performClick()
        val intent = TestApp.nextStarted()
        val search = TestApp.start<SearchActivity>(intent)
        search.binding.etSearch.setText("coffee")
        TestApp.settle(5) { search.binding.rvProducts.childCount > 0 }
        // In the restaurant seed, only product 5 matches coffee.
        assertEquals(listOf(5L), search.viewModel.productsAdapter.items.map { it.id })
        search.binding.rvProducts.getChildAt(0).performClick()
        assertTrue(search.isFinishing)
        // Robolectric does not pass results between activities by itself, so the search's result
        // intent is delivered to main together with the intent that started it.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        // The current fragment sits inside the menu fragment; the sheet is looked up in the menu's
        // parent fragment manager by its tag.
        val menu = TestApp.currentFragment(main)!!.parentFragment!!
        assertTrue(TestApp.settle(5) { menu.parentFragmentManager.findFragmentByTag("RestaurantProductDetailsSheetFragment") is RestaurantProductDetailsSheetFragment })
    }

    @Test
    fun `J23 scrolling the results loads the next page and stops at the last, a pull to refresh starts over`() {
        TestApp.server("restaurant") { seed -> seed.getAsJsonArray("products").let { p ->
            repeat(25) { i -> p.add(p[3].asJsonObject.deepCopy().apply { addProperty("id", 101 + i) }) } } }
        val search = TestApp.start<SearchActivity>(android.content.Intent(main(), SearchActivity::class.java))
        val items = search.viewModel.productsAdapter.items
        search.binding.etSearch.setText("earbuds")
        // Pages hold 10 results, and the original plus 25 copies make 26 matches in all.
        TestApp.settle(5) { items.size == 10 && search.binding.rvProducts.childCount > 0 }
        // Scrolling to the last loaded row asks for the next page: row 9 brings the list to 20,
        // row 19 adds the last 6 for 26, and row 25 leaves it at 26.
        for ((last, expected) in listOf(9 to 20, 19 to 26, 25 to 26)) {
            search.binding.rvProducts.scrollToPosition(last)
            TestApp.settle(3) { items.size == expected && !search.viewModel.isLoading }
            assertEquals(expected, items.size)
        }
        // Three pages were loaded: 10, 10 and 6.
        assertEquals(3, search.viewModel.pagination.currentPage)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(search.binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Refresh drops the later pages and brings back only the first 10.
        assertTrue(TestApp.settle(5) { items.size == 10 })
    }

    /**
     * Returns the test application, the context the search intent is built with.
     */
    private fun main() = org.robolectric.RuntimeEnvironment.getApplication()
}
