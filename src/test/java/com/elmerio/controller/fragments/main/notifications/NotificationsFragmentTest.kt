/*
 * Checks the notifications tab both signed in and as a guest. A signed-in customer sees the
 * server's notifications newest first, the first page is cached in the default shared preferences,
 * and tapping the order notification opens its order details. A guest sees an empty state whose
 * button starts sign-in.
 */
package com.elmerio.controller.fragments.main.notifications

import com.elmerio.TestApp
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {
    @Test
    fun `J66 notifications tab lists the customer's notifications and a tap opens the order`() {
        val main = TestApp.signedInMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.notifications
        // The wait is on the adapter's items; the rows themselves are counted only after one more
        // settle.
        TestApp.settle(5) { (TestApp.currentFragment(main) as? NotificationsFragment)?.viewModel?.adapter?.items?.isNotEmpty() == true }
        val inbox = TestApp.currentFragment(main) as NotificationsFragment
        TestApp.settle(1)
        assertEquals(listOf(3L, 2L, 1L), inbox.viewModel.adapter.items.map { it.id }) // campaign, rating, order: newest first
        // The cache is a single string, split on the separator given; three pieces means all three
        // notifications were kept.
        assertEquals(3, android.text.TextUtils.split(androidx.preference.PreferenceManager.getDefaultSharedPreferences(main)
            .getString("notifications_api", ""), "\u201a\u2017\u201a").size) // the first page is kept for the next opening
        assertEquals(3, inbox.binding.rvNotifications.childCount)
        // Row 2 is the oldest entry, the order notification, and it opens order 1001.
        inbox.binding.rvNotifications.getChildAt(2).performClick()
        TestApp.settle(5) { TestApp.currentFragment(main) is OrderDetailsFragment }
        assertEquals(1001L, (TestApp.currentFragment(main) as OrderDetailsFragment).requireArguments().getLong("order_id"))
    }

    @Test
    fun `J66 a guest is asked to sign in, and the button opens sign-in`() {
        TestApp.server()
        val main = TestApp.start<MainActivity>(TestApp.launch())
        // A settle with no condition lets start-up work run before the tab is switched.
        TestApp.settle(2)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.notifications
        TestApp.settle(3) { TestApp.currentFragment(main) is NotificationsFragment }
        val inbox = TestApp.currentFragment(main) as NotificationsFragment
        // A guest gets the empty state with a sign-in button instead of a list.
        assertTrue(inbox.binding.notificationEmptyState.isShown)
        inbox.binding.btnLogin.performClick()
        assertEquals(AuthenticationActivity::class.java.name, TestApp.nextStarted(3).component!!.className)
    }
}
