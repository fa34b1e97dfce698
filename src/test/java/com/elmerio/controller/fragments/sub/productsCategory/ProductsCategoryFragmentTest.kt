/*
 * Robolectric tests of the products list screen. Each test seeds the server, opens the list on
 * MainActivity by category, tag or neither through the helper open, then drives the screen through
 * its own views: the sort sheet, scrolling, the pull-to-refresh listener, or a product card's cart
 * button. They then check the ids held in the fragment's view model. The view model is the single
 * place where results are read, so every assertion follows from what the fragment loaded and not
 * from the rows drawn.
 */
package com.elmerio.controller.fragments.sub.productsCategory

import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.TestApp
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductsCategoryFragmentTest {
    /**
     * Sign-in comes after launch and before MainActivity starts. The returned pair gives tests
     * both the activity, for its fragment manager, and the list fragment.
     */
    private fun open(categoryId: String? = null, tagId: Long? = null, signedIn: Boolean = false): Pair<MainActivity, ProductsCategoryFragment> {
        val next = TestApp.launch()
        if (signedIn) TestApp.signIn()
        val main = TestApp.start<MainActivity>(next)
        TestApp.settle(2)
        MainActivity.openProductsCategory(main, categoryId, tagId)
        // The condition is a non-empty product list and not merely the fragment's presence,
        // because the callers read products straight after open returns.
        TestApp.settle(5) { (TestApp.currentFragment(main) as? ProductsCategoryFragment)?.viewModel?.products?.isNotEmpty() == true }
        return main to TestApp.currentFragment(main) as ProductsCategoryFragment
    }

    @Test
    fun `J19 sort sheet reloads the list in the chosen order`() {
        TestApp.server()
        val (main, list) = open("2")
        // Under the default order, category 2 gives ids 3 then 4.
        assertEquals(listOf(3L, 4L), list.viewModel.products.map { it.id })
        list.requireView().findViewById<View>(R.id.sorting_view).performClick()
        TestApp.settle(1)
        // The sheet is looked up by its fragment tag, so if the fragment shows it under another
        // tag the !! throws here.
        val sheet = main.supportFragmentManager.findFragmentByTag("SortOptionsBottomSheetFragment")!!
        // The options are the server's: default, price_asc, price_desc, latest, most_sales. A tap,
        // not RadioGroup.check, which also reports the option that it unchecks.
        sheet.requireView().findViewById<RadioGroup>(R.id.radio_group).getChildAt(1).performClick()
        // Ascending price swaps the two products. Both orders have the same size, so the wait has
        // to be on the id order and not on a count.
        TestApp.settle(5) { list.viewModel.products.map { it.id } == listOf(4L, 3L) }
        assertEquals("price_asc", list.sortBy)
        assertEquals(listOf(4L, 3L), list.viewModel.products.map { it.id })
    }

    @Test
    fun `J18 scrolling loads the next page and stops at the last, a pull to refresh starts over`() {
        // Adds 25 copies of the fourth seeded product with ids 101 to 125. Category 2 then holds
        // 27 products: 20 on the first page and 7 on the second, which the assertions below rely
        // on.
        TestApp.server { seed -> seed.getAsJsonArray("products").let { p ->
            repeat(25) { i -> p.add(p[3].asJsonObject.deepCopy().apply { addProperty("id", 101 + i) }) } } }
        val (_, list) = open("2")
        assertEquals(20, list.viewModel.products.size)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_products)
        // Reaching row 19, the last row of the first page, is what brings in page 2.
        rows.scrollToPosition(19)
        TestApp.settle(5) { list.viewModel.products.size == 27 }
        assertEquals(27, list.viewModel.products.size)
        // Reaching the end of page 2 must not fetch a page 3, so currentPage stays 2 and the size
        // stays 27.
        rows.scrollToPosition(26)
        TestApp.settle(2)
        assertEquals(2, list.viewModel.pagination.currentPage)
        assertEquals(27, list.viewModel.products.size)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(list.requireView().findViewById(R.id.swipe_refresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh above reads SwipeRefreshLayout's private mListener field and calls onRefresh
        // directly, which is the same callback a pull runs. Any size other than 27 shows the list
        // was reset.
        assertTrue(TestApp.settle(5) { list.viewModel.products.size != 27 })
        assertEquals(20, list.viewModel.products.map { it.id }.distinct().size) // the first page, once
        assertEquals(20, list.viewModel.products.size)
    }

    @Test
    fun `J15 add to cart on a booking product's card opens its booking checkout`() {
        TestApp.server()
        val (main, list) = open("4", signedIn = true) // the photo session: a booking product
        TestApp.views(list.requireView(), app.product.cell.ProductCellView::class.java)[0].btnAddToCart.performClick()
        // Success here is a PaymentBottomSheetFragment among the activity's fragments, not a new
        // screen.
        assertTrue(TestApp.settle(5) { main.supportFragmentManager.fragments.any { it is PaymentBottomSheetFragment } })
    }

    @Test
    fun `J18 a tag's list shows the products with that tag`() {
        TestApp.server()
        // Opened by tag alone, with no category; tag 3 gives ids 4, 5 and 6 in that order.
        val (_, list) = open(tagId = 3)
        assertEquals(listOf(4L, 5L, 6L), list.viewModel.products.map { it.id })
    }
}
