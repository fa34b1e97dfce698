package com.elmerio.controller.fragments.restaurant.profile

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
    @Test
    fun `J83 the profile shows the customer's names and saves new ones`() {
        val main = TestApp.restaurantMain(signedIn = true)
        androidx.navigation.Navigation.findNavController(main, R.id.mainRestaurantHostFragment).navigate(R.id.action_global_profileFragment)
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(main) is RestaurantProfileFragment })
        val form = (TestApp.currentFragment(main) as RestaurantProfileFragment).binding as FormBinding
        assertTrue(TestApp.settle(3) { form.inputField.text.toString() == "Sara" })
        assertEquals("Ahmed", form.secondInputField.text.toString())
        form.inputField.setText("Nora")
        form.secondInputField.setText("Saleh")
        form.footerView.performClick()
        val s = server.StoreServer::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        val customer = (server.StoreServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(s) as JsonObject)
            .getAsJsonArray("customers")[0].asJsonObject
        assertTrue(TestApp.settle(5) { customer["first_name"].asString == "Nora" })
        assertEquals("Saleh", customer["last_name"].asString)
    }
}
