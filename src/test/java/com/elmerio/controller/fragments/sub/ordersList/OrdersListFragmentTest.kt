/*
 * Robolectric test of the orders list opened from the drawer's first settings row. The first tab
 * shows all three orders, the second tab narrows the list to the two pending ones, and tapping the
 * first tab again brings back all three.
 */
package com.elmerio.controller.fragments.sub.ordersList

import com.elmerio.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersListFragmentTest {
    @Test
    fun `J60 the drawer's orders lists all orders and the pending tab the pending ones`() {
        val main = TestApp.signedInMain()
        main.binding.btnMenu.performClick()
        main.binding.navigationDrawer.binding.settingsRecycler.getChildAt(0).performClick() // orders, wishlist, rating
        assertTrue(TestApp.settle(5) { (TestApp.currentFragment(main) as? OrdersListFragment)?.binding?.recycler?.adapter?.itemCount == 3 })
        val list = (TestApp.currentFragment(main) as OrdersListFragment).binding
        list.tabView.getChildAt(1).performClick()
        assertTrue(TestApp.settle(5) { list.recycler.adapter?.itemCount == 2 }) // awaiting payment, under review
        list.tabView.getChildAt(0).performClick()
        // A plain settle is enough here because the final count is asserted once rather than
        // polled.
        TestApp.settle(2)
        assertEquals(3, list.recycler.adapter?.itemCount)
    }
}
