/*
 * Covers the account flows around the main screen: adding a missing mobile after login, what
 * dismissing that request does, and logging out from the settings list. mainAskingForMobile seeds
 * a server whose first customer has no phone. It signs that customer in by email through
 * AuthenticationActivity's sign-in and verification-code fragments, then starts the screen that
 * launch had chosen and waits for UpdateMobileDialog. The tests read the sign-in state only
 * through AppSettingsHolder.token, which is set while signed in and null after sign-out.
 */
package com.elmerio.controller.activities.mainActivity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.TestApp
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.view.commonViews.MobileInputView
import com.google.gson.JsonNull
import com.mhatat.app.R
import databinding.FragmentSignInBinding
import databinding.FragmentVerificationCodeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /** Signs in by email a customer whose mobile is missing; MainActivity then asks for one. */
    private fun mainAskingForMobile(): MainActivity {
        // The seed's first customer loses its phone, so after sign-in the app has no mobile for
        // them.
        TestApp.server { seed -> seed.getAsJsonArray("customers")[0].asJsonObject.add("phone", JsonNull.INSTANCE) }
        // launch runs before sign-in, but its intent is started only after the auth screen closes,
        // so the main screen opens with a session already stored.
        val next = TestApp.launch()
        val auth = TestApp.start<FragmentActivity>(Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity::class.java))
        TestApp.settle(5) { TestApp.currentFragment(auth) != null }
        ((TestApp.currentFragment(auth) as NewBaseFragment<*, *>).binding as FragmentSignInBinding).run {
            // Tab 0 is clicked before etEmail is filled, so the email form is the one that gets
            // submitted.
            tabContainer.getChildAt(0).performClick()
            etEmail.etInput.setText("sara@shop.example")
            btnAuthSubmit.performClick()
        }
        // The wait's result is not asserted; if the code screen never comes, the cast on the next
        // line throws instead.
        TestApp.settle(5) { TestApp.currentFragment(auth) is VerificationCodeFragment }
        ((TestApp.currentFragment(auth) as NewBaseFragment<*, *>).binding as FragmentVerificationCodeBinding)
            .pinView.setText(server.StoreServer.verificationCode("sara@shop.example"))
        // The auth screen finishing after the pin is entered is the sign that login completed.
        TestApp.settle(5) { auth.isFinishing }
        val main = TestApp.start<MainActivity>(next)
        // Every caller gets back a main screen with the mobile dialog already up.
        assertTrue(TestApp.settle(5) { TestApp.dialogs(main).any { it is UpdateMobileDialog } })
        return main
    }

    @Test
    fun `J56 a user without a mobile adds one with its code after login`() {
        val main = mainAskingForMobile()
        // The dialog's views are found through its window's decor view, since they are not part of
        // the activity's layout.
        val root = TestApp.dialogs(main).first { it is UpdateMobileDialog }.dialog!!.window!!.decorView
        val title = root.findViewById<android.view.ViewGroup>(R.id.header_view).getChildAt(0) as TextView
        // Non-empty title and button text show the dialog's words were filled in.
        assertTrue(title.text.isNotEmpty() && root.findViewById<TextView>(R.id.action_button).text.isNotEmpty())
        // The number is typed without a prefix; the code is later fetched for 966500000002, so the
        // app must send it with 966 in front.
        root.findViewById<MobileInputView>(R.id.mobile_input).mobileEdit!!.setText("500000002")
        root.findViewById<View>(R.id.action_button).performClick()
        // The pin field appearing shows the server accepted the number and a code was sent.
        assertTrue(TestApp.settle(5) { root.findViewById<View>(R.id.pin_view).isShown })
        root.findViewById<TextView>(R.id.pin_view).text = server.StoreServer.verificationCode("966500000002")
        // The dialog closes by itself once the right code is entered.
        assertTrue(TestApp.settle(5) { TestApp.dialogs(main).none { it is UpdateMobileDialog } })
        assertTrue(AppSettingsHolder.token!!.isNotEmpty()) // kept: the number was saved, not dismissed
    }

    @Test
    fun `J56 dismissing the mobile dialog signs the user out`() {
        val main = mainAskingForMobile()
        // Dismissing without a number must end the session, which the token turning null proves.
        TestApp.dialogs(main).first { it is UpdateMobileDialog }.dismiss()
        assertTrue(TestApp.settle(3) { AppSettingsHolder.token == null })
    }

    @Test
    fun `J57 log out from the settings row clears the token and restarts`() {
        val main = TestApp.signedInMain()
        // Selecting the settings tab swaps the current fragment to the settings list.
        main.binding.bottomNavigation.selectedItemId = R.id.settings
        TestApp.settle(2)
        val rows = (TestApp.currentFragment(main) as NewBaseFragment<*, *>).view!!.findViewById<RecyclerView>(R.id.recycler_view)
        // The logout row is last; scrolling to it makes the RecyclerView bind it, so it becomes
        // one of the children searched below.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        TestApp.settle(1)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.javaClass.simpleName == "LogoutView" }.performClick()
        TestApp.settle(2) { TestApp.dialogs(main).isNotEmpty() }
        // last() takes the most recent dialog, the confirmation the logout row opened.
        TestApp.dialogs(main).last().dialog!!.findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(TestApp.settle(5) { main.isFinishing })
        assertNull(AppSettingsHolder.token)
        // The restart goes to the splash, which then decides anew for a visitor.
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
