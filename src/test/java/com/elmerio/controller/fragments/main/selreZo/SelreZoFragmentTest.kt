/*
 * Robolectric tests of the store home tab, SelreZoFragment in MainActivity. They cover its home
 * sections, the category bar that swaps those sections for a category's products or for the
 * brands, the grid/list and sort controls of those products, and the cart and wishlist buttons on
 * product cards. openHome() starts StoreServer with a seed whose store assistant bar has type
 * category, launches from the icon, and can sign the seeded customer in. It fills main and
 * fragment, which latestCard(), pickTab() and foodProducts() then read, so it must run before
 * them. Each step waits with TestApp.settle() on a condition rather than for a fixed time.
 */
package com.elmerio.controller.fragments.main.selreZo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.sections.ProductsSliderView
import app.product.cell.ProductCellView
import categories.CategoryTabBar
import com.elmerio.TestApp
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productsCategory.SortingBottomSheetFragment
import com.google.gson.JsonParser
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SelreZoFragmentTest {
    /**
     * Set by openHome() or directly by a test, and read by homeShown() and the other helpers; as a
     * lateinit, reading it earlier throws.
     */
    private lateinit var main: MainActivity
    private lateinit var fragment: SelreZoFragment

    /** The store (with the category bar in its assistant bar) opened from the app icon, its home sections shown. */
    private fun openHome(signIn: Boolean = false) {
        // Edits the seed copy so the store schema's assistant_bar has type category; pickTab()
        // looks for the single CategoryTabBar under the window.
        TestApp.server { it.getAsJsonObject("schemas").getAsJsonObject("store").getAsJsonObject("assistant_bar").addProperty("type", "category") }
        val next = TestApp.launch()
        if (signIn) TestApp.signIn()
        main = TestApp.start(next)
        // More than two children in rv_home_page means several sections are bound. homeShown()
        // also requires the products container to be hidden, so the home state, not a category, is
        // current.
        assertTrue("home not shown", TestApp.settle(10) { homeShown() && (TestApp.currentFragment(main) as SelreZoFragment).binding.rvHomePage.childCount > 2 })
        fragment = TestApp.currentFragment(main) as SelreZoFragment
    }

    /**
     * Home counts as showing when the sections list is visible and the category products container
     * is not.
     */
    private fun homeShown() = TestApp.shown(main.findViewById(R.id.rv_home_page)) && !TestApp.shown(main.findViewById(R.id.products_container))

    /** The first product card of the home page's [section]th products slider (0: latest), once its products came. */
    private fun latestCard(section: Int = 0): ProductCellView {
        // The index counts only ProductsSliderView sections, found in layout order by
        // TestApp.views(), so sections of other kinds do not shift it.
        val slider = TestApp.views(fragment.binding.rvHomePage, ProductsSliderView::class.java)[section]
        assertTrue(TestApp.settle(5) { slider.recyclerView.childCount > 0 })
        return slider.recyclerView.getChildAt(0) as ProductCellView
    }

    /** Picks the category bar's tab of the category whose num_id is [numId] (null: the home tab). */
    private fun pickTab(numId: Long?, id: String? = null) {
        val bar = TestApp.views(main.window.decorView, CategoryTabBar::class.java).single()
        assertTrue(TestApp.settle(5) { bar.tabCount > 1 })
        // Index 0 is the home tab. Otherwise the first category whose numId matches and, when id
        // is given, whose id matches too, so brands is picked with a null numId and id "brands".
        val index = if (numId == null && id == null) 0 else bar.categories.indexOfFirst { it.numId == numId && it.id == (id ?: it.id) }
        bar.getTabAt(index)!!.select()
    }

    private fun foodProducts() {
        // Category 3's products are the ones the tests below expect: ids 5, 6 and 8.
        pickTab(3)
        assertTrue(TestApp.settle(5) { fragment.viewModel.products.isNotEmpty() })
    }

    @Test
    fun `J12 home sections show their products, and a product card opens its details`() {
        openHome()
        val card = latestCard()
        val latest = TestApp.views(fragment.binding.rvHomePage, ProductsSliderView::class.java).first().products
        // The title is compared with the first product that the slider itself holds, so no seed
        // name is written into the test.
        assertEquals(latest[0].name, card.tvMainTitle.text.toString())
        card.performClick()
        // The details fragment may be nested, so the chain from the innermost resumed fragment up
        // through each parentFragment is searched.
        assertTrue(TestApp.settle(5) { generateSequence(TestApp.currentFragment(main)) { it.parentFragment }.any { it is ProductDetailsFragment } })
    }

    @Test
    fun `J12 the home sections shown are kept for the next start`() {
        openHome()
        val kept = PreferenceManager.getDefaultSharedPreferences(main).getString("home_page_api", "")!!
        // The kept string holds one JSON object per section between fixed separators; empty pieces
        // are dropped, and the section types must match the adapter's items in order.
        assertEquals(fragment.viewModel.productsAdapter.items.map { it["type"] },
            kept.split("\u201a\u2017\u201a").filter { it.isNotEmpty() }.map { JsonParser.parseString(it).asJsonObject["type"] })
    }

    @Test
    fun `the home tab shows the sections whether the bar's home tab is picked before or after they come`() {
        TestApp.server()
        main = TestApp.start(TestApp.launch())
        // Sent before the sections have come, as the bar's home tab would send it; the same
        // broadcast is repeated after they are shown, and home must be showing both times.
        main.sendBroadcast(Intent("navigationEvents").putExtra("is_from_ass_bar", true))
        assertTrue(TestApp.settle(10) { homeShown() && main.findViewById<ViewGroup>(R.id.rv_home_page).childCount > 2 })
        main.sendBroadcast(Intent("navigationEvents").putExtra("is_from_ass_bar", true))
        TestApp.settle(1)
        assertTrue(homeShown())
    }

    @Test
    fun `J13 the category bar switches the home tab to a category's products, the brands, and back home`() {
        openHome()
        foodProducts()
        // The default order of category 3's products; the sort test below expects 8, 6, 5 after
        // price_desc.
        assertEquals(listOf(5L, 6L, 8L), fragment.viewModel.products.map { it.id })
        assertTrue(TestApp.shown(fragment.binding.productsContainer) && !TestApp.shown(fragment.binding.rvHomePage))
        // Brands is matched by id alone, with a null numId; its BrandsFragment must land in
        // brand_container inside the home fragment.
        pickTab(null, "brands")
        assertTrue(TestApp.settle(5) { fragment.childFragmentManager.findFragmentById(R.id.brand_container) is BrandsFragment })
        assertTrue(TestApp.shown(fragment.binding.brandContainer) && !TestApp.shown(fragment.binding.productsContainer))
        pickTab(null)
        assertTrue(TestApp.settle(2) { homeShown() })
        assertFalse(TestApp.shown(fragment.binding.brandContainer))
    }

    @Test
    fun `J14 category products switch from grid to list, and a sort option reloads them in its order`() {
        openHome()
        foodProducts()
        // The second tab of the products' tab view switches rvFeed to a LinearLayoutManager with
        // categoriesAdapter.
        fragment.binding.tabsView.binding.layoutTabs.getChildAt(1).performClick()
        assertTrue(fragment.binding.rvFeed.layoutManager is LinearLayoutManager)
        assertTrue(fragment.binding.rvFeed.adapter === fragment.viewModel.categoriesAdapter)
        fragment.binding.tabsView.binding.sortingView.performClick()
        TestApp.settle(1)
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<SortingBottomSheetFragment>().single()
        // The third radio button in the sheet's layout order; the next line waits for the products
        // to come back in that order.
        TestApp.views(sheet.requireView(), RadioButton::class.java)[2].performClick()   // price_desc
        assertTrue(TestApp.settle(5) { fragment.viewModel.products.map { it.id } == listOf(8L, 6L, 5L) })
        fragment.binding.tabsView.binding.sortingView.performClick()
        TestApp.settle(1)
        // The sort sheet is opened again and the activity is recreated through TestApp.turn(); the
        // new activity must hold no dialog fragments.
        assertEquals(0, TestApp.dialogs(TestApp.turn(main)).size) // the sheet, made again without its options, closes
    }

    @Test
    fun `J15 add to cart on a home product card puts it in the cart and counts it on the badge`() {
        openHome()
        latestCard(1).btnAddToCart.performClick()   // the best sellers' first: a coffee without options
        val nav = main.bottomNavigationView
        // mapNotNull drops the items without a badge, so exactly one item may carry a badge, and
        // its number must be 1.
        assertTrue(TestApp.settle(5) { (0 until nav.menu.size()).mapNotNull { nav.getBadge(nav.menu.getItem(it).itemId) }.singleOrNull()?.number == 1 })
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    @Test
    fun `J16 a guest's heart on a product card asks for sign-in`() {
        openHome()
        // Starts queued earlier by the launch are cleared, so nextStarted() returns the start that
        // the heart tap causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        latestCard().findViewById<View>(R.id.btn_like).performClick()
        assertEquals(AuthenticationActivity::class.java.name, TestApp.nextStarted(3).component!!.className)
    }

    @Test
    fun `J16 the heart on a product card adds it to the wishlist of a signed-in customer`() {
        openHome(signIn = true)
        latestCard().findViewById<View>(R.id.btn_like).performClick()
        // The text is compared with the loaded language words' add_to_wishlist entry, so the check
        // does not depend on which language is current.
        assertTrue(TestApp.settle(5) { ShadowToast.getTextOfLatestToast() == fragment.languageWords.pages.products["add_to_wishlist"] })
    }
}
