/*
 * Robolectric tests of the list of orders waiting for a rating. One test opens it from the
 * drawer's third settings row and follows its single row to RatingDetailsFragment for order 1001.
 * The other marks the first seeded order as rated, navigates straight to the list by the global
 * action, and expects the empty state.
 */
package com.elmerio.controller.fragments.sub.rating

import androidx.navigation.findNavController
import com.elmerio.TestApp
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingFragmentTest {
    @Test
    fun `J63 the drawer's rating lists the delivered order to rate and opens it`() {
        val main = TestApp.signedInMain()
        main.binding.btnMenu.performClick()
        main.binding.navigationDrawer.binding.settingsRecycler.getChildAt(2).performClick() // orders, wishlist, rating
        // childCount counts rows that are laid out, so the wait ends once one is on screen; the
        // adapter's count is checked on its own below.
        assertTrue(TestApp.settle(5) { (TestApp.currentFragment(main) as? RatingFragment)?.binding?.recyclerView?.childCount ?: 0 > 0 })
        val list = (TestApp.currentFragment(main) as RatingFragment).binding.recyclerView
        assertEquals(1, list.adapter!!.itemCount) // only order 1001 is delivered
        list.getChildAt(0).performClick()
        assertTrue(TestApp.settle(3) { TestApp.currentFragment(main) is RatingDetailsFragment })
        // The tapped row hands its order id to RatingDetailsFragment.
        assertEquals(1001L, (TestApp.currentFragment(main) as RatingDetailsFragment).orderId)
    }

    @Test
    fun `J63 with no order left to rate the empty state shows`() {
        // With the first seeded order marked rated, no order is left to rate.
        TestApp.server { it.getAsJsonArray("orders")[0].asJsonObject.addProperty("rated", true) }
        val next = TestApp.launch()
        TestApp.signIn()
        val main = TestApp.start<com.elmerio.controller.activities.mainActivity.MainActivity>(next)
        // The global action opens the rating list without going through the drawer.
        main.findNavController(R.id.nav_host_container).navigate(R.id.action_global_ratingFragment)
        assertTrue(TestApp.settle(5) { (TestApp.currentFragment(main) as? RatingFragment)?.binding?.rateProductsEmptyState?.isShown == true })
    }
}
