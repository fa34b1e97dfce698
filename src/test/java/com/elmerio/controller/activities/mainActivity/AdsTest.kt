/*
 * Checks the main screen's ad banner. A stored home ad is shown, and its description opens the
 * offers list. An ad the user closed stays hidden when its page returns. The second test reorders
 * the seeded ads so that one limited to the cart page comes first; the home ad must still be found
 * and, once closed, stay closed after a tab switch.
 */
package com.elmerio.controller.activities.mainActivity

import android.view.View
import com.elmerio.TestApp
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun `J8 home shows the stored ad and its tap opens the offers`() {
        TestApp.server()
        val main = TestApp.start<MainActivity>(TestApp.launch())
        // Ads load from the server, so the banner is waited for instead of checked at once.
        assertTrue(TestApp.settle(10) { TestApp.shown(main.findViewById(R.id.ad_view)) })
        main.findViewById<View>(R.id.tv_ad_description).performClick()
        // Not asserted: if the list never fills, the cast on the next line throws.
        TestApp.settle(5) { (TestApp.currentFragment(main) as? ProductsCategoryFragment)?.viewModel?.products?.isNotEmpty() == true }
        val list = TestApp.currentFragment(main) as ProductsCategoryFragment
        assertEquals("offers", list.itemId)
        // Offers lists products 1 and 3 of the seed, in that order.
        assertEquals(listOf(1L, 3L), list.viewModel.products.map { it.id })
    }

    @Test
    fun `J8 a closed ad stays hidden when its page shows again`() {
        // Another ad, for the cart page only, stored before the home page's ad.
        TestApp.server { seed -> seed.add("ads", JsonArray().apply {
            // The copy keeps every field of the first ad except its pages, which become only cart.
            add(seed.getAsJsonArray("ads")[0].asJsonObject.deepCopy().apply { add("pages", JsonArray().apply { add("cart") }) })
            addAll(seed.getAsJsonArray("ads"))
        }) }
        val main = TestApp.start<MainActivity>(TestApp.launch())
        val ad = main.findViewById<View>(R.id.ad_view)
        assertTrue(TestApp.settle(10) { TestApp.shown(ad) })
        ad.performClick()
        TestApp.settle(1)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Going to categories and back to shopping_feed makes the home page show again, the moment
        // a closed ad could come back.
        tabs.selectedItemId = R.id.categories
        TestApp.settle(1)
        tabs.selectedItemId = R.id.shopping_feed
        // settle returns whether its condition held during the wait, so false means the banner
        // never reappeared.
        assertFalse(TestApp.settle(2) { TestApp.shown(ad) })
    }
}
