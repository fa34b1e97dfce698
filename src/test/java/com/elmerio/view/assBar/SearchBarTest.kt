/*
 * Robolectric tests of the search bar in MainActivity's app bar. Typing three or more letters
 * fills its suggestion list from the server, and a tapped suggestion opens ProductDetailsFragment.
 * Pressing Enter opens ProductsCategoryFragment with the typed text as its search_keyword
 * argument. Fewer than three letters empty the suggestions.
 */
package com.elmerio.view.assBar

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.elmerio.TestApp
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchBarTest {
    /**
     * The user stays signed out: the server is seeded, then MainActivity starts from the launch
     * result.
     */
    private fun start(): MainActivity {
        TestApp.server()
        return TestApp.start<MainActivity>(TestApp.launch()).also { TestApp.settle(2) }
    }

    @Test
    fun `J21 typing shows suggestions and a tapped one opens the product`() {
        val main = start()
        val bar = main.binding.assBar.searchBar
        bar.binding.searchBarView.etSearch.setText("smartphone")
        // Both the loaded products and a laid-out row are waited on, since the next step clicks
        // the first row.
        assertTrue(TestApp.settle(5) { bar.products.isNotEmpty() && bar.binding.rvSearchResults.childCount > 0 })
        assertEquals(listOf(3L), bar.products.map { it.id })
        bar.binding.rvSearchResults.getChildAt(0).performClick()
        // details walks up from the current fragment through parentFragment, so
        // ProductDetailsFragment is found whether it is the current fragment or an ancestor of it.
        TestApp.settle(5) { details(main) != null }
        assertEquals(3L, details(main)!!.requireArguments().getLong("product_id"))
    }

    private fun details(main: MainActivity): Fragment? =
        generateSequence(TestApp.currentFragment(main)) { it.parentFragment }.firstOrNull { it is ProductDetailsFragment }

    @Test
    fun `J21 enter opens the products list of the typed text`() {
        val main = start()
        val field = main.binding.assBar.searchBar.binding.searchBarView.etSearch
        field.setText("coffee")
        // A key down and then a key up are both sent, the pair that a real Enter press produces.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        TestApp.settle(15) { (TestApp.currentFragment(main) as? ProductsCategoryFragment)?.viewModel?.products?.isNotEmpty() == true }
        val list = TestApp.currentFragment(main) as ProductsCategoryFragment
        assertEquals("coffee", list.requireArguments().getString("search_keyword"))
        // The keyword coffee gives only product 5.
        assertEquals(listOf(5L), list.viewModel.products.map { it.id })
    }

    @Test
    fun `J21 fewer than three letters clear the suggestions and search nothing`() {
        val main = start()
        val bar = main.binding.assBar.searchBar
        bar.binding.searchBarView.etSearch.setText("earbuds")
        TestApp.settle(5) { bar.products.isNotEmpty() }
        bar.binding.searchBarView.etSearch.setText("ea")
        // The list is checked right after the change and again after settling, so it must empty at
        // once and no later reply may refill it.
        assertEquals(0, bar.products.size)
        TestApp.settle(2)
        assertEquals(0, bar.products.size)
    }
}
