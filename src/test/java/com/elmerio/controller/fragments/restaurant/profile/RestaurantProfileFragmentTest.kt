/*
 * Robolectric tests of the signed-in restaurant profile form. openProfile starts the restaurant
 * activity, navigates to the profile by its global action and returns the form binding. customer()
 * reads the first customer object out of the running test server's db by reflection, so tests can
 * check what the form saved on the server side. One test edits the names and checks both the
 * server and the drawer header. The other changes the mobile through a sheet and a verification
 * code.
 */
package com.elmerio.controller.fragments.restaurant.profile

import app.databinding.EditUserInformationSheetBinding
import app.databinding.FormBinding
import com.elmerio.TestApp
import com.google.gson.JsonObject
import com.mhatat.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class RestaurantProfileFragmentTest {
    private lateinit var main: com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
    private fun openProfile(): FormBinding {
        main = TestApp.restaurantMain(signedIn = true)
        // The global action opens the profile from whatever destination the host currently shows.
        androidx.navigation.Navigation.findNavController(main, R.id.mainRestaurantHostFragment).navigate(R.id.action_global_profileFragment)
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(main) is RestaurantProfileFragment })
        return (TestApp.currentFragment(main) as RestaurantProfileFragment).binding as FormBinding
    }
    private fun customer(): JsonObject {
        // running is read as a static field; db is then read from that instance.
        val s = server.StoreServer::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        return (server.StoreServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(s) as JsonObject)
            .getAsJsonArray("customers")[0].asJsonObject
    }

    @Test
    fun `J83 the profile shows the customer's names and saves new ones`() {
        val form = openProfile()
        // Waits for the loaded first name before the fields are edited.
        assertTrue(TestApp.settle(3) { form.inputField.text.toString() == "Sara" })
        assertEquals("Ahmed", form.secondInputField.text.toString())
        form.inputField.setText("Nora")
        form.secondInputField.setText("Saleh")
        // Clicking the footer submits the edited names.
        form.footerView.performClick()
        val customer = customer()
        assertTrue(TestApp.settle(5) { customer["first_name"].asString == "Nora" })
        assertEquals("Saleh", customer["last_name"].asString)
        assertTrue(TestApp.settle(3) { main.binding.drawerHeader.tvName.text.toString() == "Nora Saleh" }) // the drawer reloads the profile
    }

    @Test
    fun `J83 a new mobile is saved with the code sent to it`() {
        val form = openProfile()
        form.imageView.performClick()
        assertTrue(TestApp.settle(5) { TestApp.dialogs(main).any { it is EditUserInformationSheetBottomFragment } })
        val sheet = (TestApp.dialogs(main).last() as EditUserInformationSheetBottomFragment).binding as EditUserInformationSheetBinding
        // The number is typed without its country code, while the server records the code under
        // the number with 966 in front.
        sheet.authMobileInput.mobileEdit!!.setText("512345678")
        sheet.btnSubmit.performClick()
        assertTrue("no code sent", TestApp.settle(5) { server.StoreServer.verificationCode("966512345678") != null })
        assertTrue(TestApp.settle(3) { sheet.verificationContainer.isShown })
        // Filling the pin with the code the server recorded is the last step; no further click
        // follows before the phone must be saved.
        sheet.pinView.setText(server.StoreServer.verificationCode("966512345678"))
        assertTrue(TestApp.settle(5) { customer()["phone"].asJsonObject["number"].asLong == 512345678L })
        // Once saved, the form's imageView must show the new mobile.
        assertTrue(TestApp.settle(3) { form.imageView.text.toString() == "512345678" })
    }
}
