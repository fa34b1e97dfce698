/*
 * Robolectric tests of the order details screen for a signed-in customer. details() waits until
 * the current fragment is an order details screen whose product list has rows. choose() opens the
 * actions sheet and taps the row whose action matches. Each test drives one path: copying the
 * order number, cancelling after a confirmation dialog, opening the tracking link, and re-ordering
 * into a new cart.
 */
package com.elmerio.controller.fragments.sub.orderDetails

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.orderdetails.ActionOrderDetails
import app.storage.CartStorage
import com.elmerio.TestApp
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.orderDetails.orderOptions.OrderOptionsBottomSheetFragment
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderDetailsFragmentTest {
    private fun details(main: MainActivity): OrderDetailsFragment {
        // The elvis turns a missing fragment, binding or adapter into 0, so the wait keeps polling
        // until products are bound. The assert fails the test if the wait gives up first.
        assertTrue(TestApp.settle(5) { (TestApp.currentFragment(main) as? OrderDetailsFragment)?.binding?.rvProducts?.adapter?.itemCount ?: 0 > 0 })
        return TestApp.currentFragment(main) as OrderDetailsFragment
    }

    /** Opens the order's options sheet and taps the option of kind [action]. */
    private fun choose(main: MainActivity, details: OrderDetailsFragment, action: Int) {
        details.binding.actionsView.performClick()
        TestApp.settle(2) { TestApp.dialogs(main).any { it is OrderOptionsBottomSheetFragment } }
        val sheet = TestApp.dialogs(main).filterIsInstance<OrderOptionsBottomSheetFragment>().last()
        // The row order is read from the sheet's own actions_list argument, so the matching index
        // selects the recycler child that shows that action. For example, index 2 is used when the
        // wanted action is third in the list.
        val actions = sheet.arguments!!.getSerializable("actions_list") as List<*>
        sheet.binding.recycler.getChildAt(actions.indexOfFirst { (it as ActionOrderDetails).action == action }).performClick()
    }

    @Test
    fun `J61 an order row opens its details and the number is copied`() {
        val main = TestApp.signedInMain()
        main.binding.btnMenu.performClick()
        main.binding.navigationDrawer.binding.settingsRecycler.getChildAt(0).performClick()
        TestApp.settle(5) { (TestApp.currentFragment(main) as? OrdersListFragment)?.binding?.recycler?.childCount ?: 0 > 0 }
        (TestApp.currentFragment(main) as OrdersListFragment).binding.recycler.getChildAt(0).performClick() // the newest
        val d = details(main).binding
        // The number view's first child shows the number with a leading #, while the clipboard
        // below receives the digits only.
        assertEquals("#481002", (d.orderIdView.getChildAt(0) as android.widget.TextView).text.toString())
        assertEquals("بانتظار الدفع", d.statusView.text.toString()) // awaiting payment
        assertEquals(1, d.rvProducts.adapter!!.itemCount)
        d.orderIdView.performClick()
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("481002", clip.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun `J62 cancel an order after confirming`() {
        val main = TestApp.signedInMain()
        // Opens the order by its id directly, skipping the drawer and the list, so these tests
        // depend only on the details screen.
        MainActivity.openOrderDetails(main, 1002)
        choose(main, details(main), OrderAction.CANCEL_ORDER)
        // The confirmation is recognised by its confirm_button rather than by its class, and the
        // last open dialog is the one tapped.
        TestApp.settle(2) { TestApp.dialogs(main).any { it.dialog?.findViewById<View>(R.id.confirm_button) != null } }
        TestApp.dialogs(main).last().dialog!!.findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(TestApp.settle(5) { ShadowToast.getTextOfLatestToast() == "تم إلغاء طلبك" }) // the server's order_canceled
        assertTrue(TestApp.settle(2) { TestApp.currentFragment(main) !is OrderDetailsFragment })
        assertTrue(TestApp.dialogs(main).none { it is com.elmerio.controller.dialogs.MainDialog }) // the confirmation closed
    }

    @Test
    fun `J62 track shipment opens the order's tracking link`() {
        val main = TestApp.signedInMain()
        MainActivity.openOrderDetails(main, 1001)
        choose(main, details(main), OrderAction.TRACK_SHIPMENT)
        assertTrue(TestApp.nextStarted(3).dataString!!.endsWith("/track/481001"))
    }

    @Test
    fun `J62 re-order puts the order's products in a new cart`() {
        val main = TestApp.signedInMain()
        // Read before re-ordering. A null id here still differs from the new cart's id, so the
        // final check also holds for a customer who had no cart.
        val before = CartStorage.getInstance().getCart(main)?.cartId
        MainActivity.openOrderDetails(main, 1001)
        choose(main, details(main), OrderAction.REORDER)
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(main) is CartFragment })
        assertTrue(CartStorage.getInstance().getCart(main)!!.cartId != before)
    }
}
