/*
 * Checks the loyalty screen in Robolectric for a signed-in customer and for a guest, opening it
 * from the main activity's menu drawer. Each test waits until the fragment's view model holds its
 * loyalty program, then reads the rows through findViewHolderForAdapterPosition. The tall screen
 * in the Config annotation lets every row be laid out at once, so those lookups do not return
 * null.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import app.loyalty.LoyaltyHeaderViewHolder
import app.loyalty.prize.PrizeViewHolder
import app.loyalty2.LoyaltyPointsListHolder
import com.elmerio.TestApp
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.widgets.ElmerioAutoTextSizeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // header, points and both prize groups laid out
class LoyaltyProgramFragmentTest {
    @Test
    fun `J74 loyalty program shows the customer's points and exchanges them for a prize`() {
        val main = TestApp.signedInMain()
        main.binding.btnMenu.performClick()
        main.binding.navigationDrawer.binding.settingsRecycler.getChildAt(3).performClick() // orders, wish_list, rating, loyalty
        // The safe casts keep the condition false instead of throwing while the drawer's tap has
        // not yet swapped in the loyalty fragment.
        TestApp.settle(5) { (TestApp.currentFragment(main) as? LoyaltyProgramFragment)?.viewModel?.loyaltyProgram != null }
        val loyalty = TestApp.currentFragment(main) as LoyaltyProgramFragment
        TestApp.settle(1)
        val rows = loyalty.binding.recyclerView
        // Position 0 is the header. Its text must include 180, the balance that the exchange below
        // subtracts from.
        assertTrue((rows.findViewHolderForAdapterPosition(0) as LoyaltyHeaderViewHolder).binding.tvYourLoyaltyPoints.text.contains("180"))
        assertEquals(4, rows.childCount) // header, ways to earn, two prize groups
        (rows.findViewHolderForAdapterPosition(2) as PrizeViewHolder).binding.recyclerView.getChildAt(0).performClick() // 15 SAR off, 100 points
        TestApp.settle(2)
        (loyalty.childFragmentManager.fragments.last() as ExchangePointsDialog).binding.btConfirm.performClick()
        // The confirm is awaited through cartLiveData, and the !! calls below rely on that value
        // and its loyaltyProgram being set. The expected result is prize 1, with 180 − 100 = 80
        // points left.
        TestApp.settle(5) { loyalty.viewModel.cartLiveData.value != null }
        val cart = loyalty.viewModel.cartLiveData.value!!.loyaltyProgram!!
        assertEquals(1L, cart.prize!!.id)
        assertEquals(80L, cart.points) // 180 less the prize's 100
        (rows.findViewHolderForAdapterPosition(2) as PrizeViewHolder).binding.recyclerView.getChildAt(0).performClick() // the question again
        TestApp.settle(2)
        // A second tap on the prize that has been exchanged still opens exactly one dialog. The
        // next assertion checks that the dialog does not survive the activity being made again.
        assertEquals(1, TestApp.dialogs(main).size)
        assertEquals(0, TestApp.dialogs(TestApp.turn(main)).size) // the dialog, made again without its prize, closes
    }

    @Test
    fun `J74 a guest's tap on a way to earn points asks for sign-in`() {
        TestApp.server()
        val main = TestApp.start<MainActivity>(TestApp.launch())
        TestApp.settle(2)
        main.binding.btnMenu.performClick()
        main.binding.navigationDrawer.binding.settingsRecycler.getChildAt(0).performClick() // a guest's only row: loyalty
        TestApp.settle(5) { (TestApp.currentFragment(main) as? LoyaltyProgramFragment)?.viewModel?.loyaltyProgram != null }
        TestApp.settle(1)
        // Position 1 is the list of ways to earn points. The first ElmerioAutoTextSizeView in its
        // first child is the button that is tapped.
        val points = (TestApp.currentFragment(main) as LoyaltyProgramFragment).binding.recyclerView.findViewHolderForAdapterPosition(1) as LoyaltyPointsListHolder
        TestApp.views(points.binding.recyclerView.getChildAt(0), ElmerioAutoTextSizeView::class.java)[0].performClick() // its button
        // A guest's tap must start AuthenticationActivity instead of doing any earning action.
        assertEquals(AuthenticationActivity::class.java.name, TestApp.nextStarted(3).component!!.className)
    }
}
