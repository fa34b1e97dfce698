/*
 * Robolectric tests of the restaurant branch picker, RestaurantBranchesFragment in the activity
 * that MainRestaurantActivity starts after a restaurant-mode launch. picker() runs that path,
 * waits for the settings the contact icon is made from, starts the picker and keeps it in
 * branches, which list and row() read. Some tests pick a pickup branch or a delivery address and
 * press order now, then read through shipping() what StoreServer holds for the app's cart. Others
 * open the branch details or contact sheet and check the intent started, or add, rename and delete
 * a delivery address on the map screen and then turn the device with a name sheet open.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.checkout.address.BranchAddressCell
import app.databinding.BottomSheetAddAddressNameBinding
import app.databinding.BottomSheetBranchDetailsBinding
import app.storage.CartStorage
import com.elmerio.TestApp
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddAddressNameBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment
import com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet.ContactRestaurantBottomSheetFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.mhatat.app.R
import databinding.FragmentAddNewAddressBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** J75-J78: the branch picker that the restaurant screen opens first (BranchesActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RestaurantBranchesTest {
    /**
     * Set by picker(); list and row() read it, so picker() must run first.
     */
    private lateinit var branches: FragmentActivity
    private val list get() = branches.findViewById<RecyclerView>(R.id.rv_address)
    /**
     * The cast fails for rows that are not branch cells, such as the add-address footer of the
     * delivery list.
     */
    private fun row(i: Int) = list.getChildAt(i) as BranchAddressCell

    /** The launch in restaurant mode goes on to the branch picker; returns it once its rows are in. */
    private fun picker(signedIn: Boolean = false, seed: (JsonObject) -> Unit = {}): RestaurantBranchesFragment {
        // seed edits the copy of the server's seed before the server starts; the closed-branch
        // test empties the first branch's open days here.
        TestApp.server("restaurant", seed)
        val next = TestApp.launch()
        if (signedIn) TestApp.signIn()
        // MainRestaurantActivity is started only to go on to the picker, whose intent
        // nextStarted() returns below.
        TestApp.start<MainRestaurantActivity>(next)
        val picker = TestApp.nextStarted()
        TestApp.restaurantSettingsStored() // the contact icon is made from them
        branches = TestApp.start(picker)
        assertTrue("no branch rows", TestApp.settle(10) { list.childCount > 0 })
        return TestApp.currentFragment(branches) as RestaurantBranchesFragment
    }

    /** The shipping that the server stand-in holds for the app's cart. */
    private fun shipping(): Any? {
        // The server object is read from StoreServer's private static field running, and its carts
        // map from the field carts, both by reflection; the map is keyed by cart id.
        val s = server.StoreServer::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        val carts = server.StoreServer::class.java.getDeclaredField("carts").apply { isAccessible = true }.get(s) as Map<*, *>
        // Looks up the cart id that the app stored and returns that cart's shipping member, null
        // when none was set; the !! and the cast fail if the app has no cart or the server has no
        // such cart.
        return (carts[CartStorage.instance.getCart(branches)!!.cartId] as JsonObject).get("shipping")
    }

    @Test
    fun `J75 pickup - a picked branch is assigned to the cart by order now, and the menu opens on it`() {
        picker()
        // Switches to pickup; the next assertion checks that only the pickup tab's check icon is
        // visible.
        branches.findViewById<View>(R.id.get_from_branch).performClick()
        TestApp.settle(1)
        assertEquals(listOf(false, true), listOf(R.id.delivery_to_home, R.id.get_from_branch) // the pickup tab is marked
            .map { branches.findViewById<com.elmerio.view.DeliveryTypeView>(it).binding.icCheck.visibility == View.VISIBLE })
        row(0).performClick()
        branches.findViewById<View>(R.id.order_now_container).performClick()
        // Order now starts MainRestaurantActivity again, and it is started here so its branch_info
        // can be read.
        val menu = TestApp.start<MainRestaurantActivity>(TestApp.nextStarted())
        // The server must hold a branch shipping with the first row's branch, id 1.
        assertEquals("""{"type":"branch","branch_id":1}""", shipping().toString())
        assertTrue(branches.isFinishing)
        TestApp.settle(3)
        // After three seconds for the menu to load, the first TextView in branch_info must end
        // with the seeded branch's name.
        assertTrue(TestApp.views(menu.findViewById(R.id.branch_info), android.widget.TextView::class.java)[0].text.endsWith("فرع العليا"))
    }

    @Test
    fun `J75 delivery - a picked address of the customer is assigned to the cart`() {
        picker(signedIn = true)
        branches.findViewById<View>(R.id.delivery_to_home).performClick()
        // Waits until the delivery list's first row is an address cell of the signed-in customer.
        assertTrue(TestApp.settle(3) { list.getChildAt(0) is BranchAddressCell })
        row(0).performClick()
        branches.findViewById<View>(R.id.order_now_container).performClick()
        assertTrue(TestApp.settle(5) { shipping() != null })
        // The first saved address, id 1, is sent with its coordinates as the delivery shipping.
        assertEquals("""{"type":"address","address_id":1,"lat":24.7136,"lng":46.6753}""", shipping().toString())
    }

    @Test
    fun `J75 a closed branch is not assigned`() {
        // Giving the first branch an empty open_days array makes it show as closed.
        picker { it.getAsJsonArray("branches")[0].asJsonObject.add("open_days", com.google.gson.JsonArray()) }
        assertTrue(TestApp.shown(row(0).binding.tvIsOpen) && row(0).binding.tvIsOpen.text.toString() == "مغلق") // the checkout words' closed
        row(0).performClick()
        branches.findViewById<View>(R.id.order_now_container).performClick()
        // showedToast searches every toast shown so far, not only the latest.
        TestApp.settle(2)
        // the menu behind the picker may still toast its own answers (its cart 0 is not found)
        assertTrue(ShadowToast.showedToast("هذا الفرع مغلق الآن"))
        // The branch was not assigned, so the server's cart still has no shipping.
        assertNull(shipping())
    }

    @Test
    fun `J76 branch details show the contacts, and the phone and the telephone open the dialer`() {
        picker()
        row(0).binding.btnDetails.performClick()
        TestApp.settle(2)
        // single() fails unless exactly one dialog is up, and it must be the details sheet.
        val sheet = TestApp.dialogs(branches).single() as BranchDetailsBottomSheetFragment
        val b = sheet.binding as BottomSheetBranchDetailsBinding
        assertEquals("+966500000001", TestApp.views(b.tvPhone, android.widget.TextView::class.java)[0].text.toString())
        b.tvTelephone.performClick()
        // The telephone and the mobile each start a dial intent, read in the order they were
        // started.
        assertEquals("tel:+966110000001", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
        b.tvPhone.performClick()
        assertEquals("tel:+966500000001", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
    }

    @Test
    fun `J77 a delivery address is added on the map, renamed, and deleted`() {
        picker(signedIn = true)
        // Location permissions are granted before the map screen opens.
        shadowOf(branches.application).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        branches.findViewById<View>(R.id.delivery_to_home).performClick()
        // Two children: the saved address and the add-address footer; a second address makes
        // three.
        assertTrue("saved address not listed", TestApp.settle(3) { list.childCount == 2 && list.getChildAt(0) is BranchAddressCell })
        /** On the map screen: confirm the pin and save the address under [name]. */
        fun saveOnMap(name: String, pan: Boolean) {
            TestApp.settle(2)
            val map = TestApp.currentFragment(branches) as AddNewAddressFragment
            // Only the new address pans the camera to a fixed point; the rename confirms the pin
            // where the map screen puts it.
            if (pan) map.googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(24.7, 46.6), 14f)) // the customer pans the map
            (map.binding as FragmentAddNewAddressBinding).confirmButton.performClick()
            TestApp.settle(1)
            val sheet = (TestApp.dialogs(branches).last() as AddAddressNameBottomSheetFragment).binding as BottomSheetAddAddressNameBinding
            sheet.nameInput.setText(name)
            sheet.confirmButton.performClick()
            // Back on the picker with three children: two addresses and the footer.
            assertTrue(TestApp.settle(5) { TestApp.currentFragment(branches) is RestaurantBranchesFragment && list.childCount == 3 })
        }
        fun options(choice: Int) {
            row(0).binding.btnOptions.performClick()
            TestApp.settle(1)
            // The options sheet is the last dialog, and choice is the id of its edit or remove
            // row.
            TestApp.dialogs(branches).last().requireView().findViewById<View>(choice).performClick()
        }
        list.getChildAt(1).performClick() // the footer: add a new address
        saveOnMap("Work", pan = true)
        // The new address is listed first.
        assertEquals("Work", row(0).binding.tvName.text.toString())
        options(R.id.edit_view)
        saveOnMap("Office", pan = false)
        assertEquals("Office", row(0).binding.tvName.text.toString())
        options(R.id.remove_view)
        assertTrue(TestApp.settle(5) { list.childCount == 2 })
        // After the removal, the seeded address is back at row 0.
        assertEquals("Home", row(0).binding.tvName.text.toString())
        // A second add is started and left at the name sheet, to see what a turn of the device
        // does with it.
        list.getChildAt(1).performClick()
        TestApp.settle(2)
        ((TestApp.currentFragment(branches) as AddNewAddressFragment).binding as FragmentAddNewAddressBinding).confirmButton.performClick()
        TestApp.settle(1)
        assertEquals(0, TestApp.dialogs(TestApp.turn(branches)).size) // the name sheet, made again without its callback, closes
    }

    @Test
    fun `J78 the contact icon opens the restaurant's contact links`() {
        picker()
        branches.findViewById<View>(R.id.menu_save).performClick()
        TestApp.settle(2)
        val sheet = TestApp.dialogs(branches).single() as ContactRestaurantBottomSheetFragment
        val links = sheet.requireView().findViewById<RecyclerView>(R.id.rv_contacts)
        // At least two links, and the first must start a view intent with the seeded contact link.
        assertTrue(links.childCount >= 2)
        links.getChildAt(0).performClick()
        assertEquals("https://wa.me/966500000000", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
    }
}
