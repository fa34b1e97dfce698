/*
 * Robolectric tests of the profile screen, reached from the navigation drawer header of a
 * signed-in MainActivity. They check the fields the screen fills from the stored user, then edit a
 * field and tap the toolbar's save item. After saving they check the toast and the user that
 * UserProvider holds. The email change passes through UpdateUserInfoFragment and
 * VerificationCodeFragment, using the code the server keeps for the new address.
 */
package com.elmerio.controller.fragments.sub.profile

import android.view.View
import app.storage.UserProvider
import com.elmerio.TestApp
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.fragments.auth.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.model.User
import com.mhatat.app.R
import databinding.FragmentUpdateUserInfoBinding
import databinding.FragmentVerificationCodeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    /** The drawer header's profile link, once the profile has loaded. */
    private fun openProfile(main: MainActivity): ProfileFragment {
        // The header's subtitle view is clicked directly, without opening the drawer first.
        main.binding.navigationDrawer.binding.headerView.findViewById<View>(R.id.subtitle_view).performClick()
        // The wait is for a filled first name, so the fragment has loaded the user and not merely
        // been created. The callers read its fields at once.
        assertTrue(TestApp.settle(5) { (TestApp.currentFragment(main) as? ProfileFragment)?.binding?.firstNameView?.text?.isNotEmpty() == true })
        return TestApp.currentFragment(main) as ProfileFragment
    }

    @Test
    fun `J58 the profile shows the user and saves an edited name`() {
        val main = TestApp.signedInMain()
        val p = openProfile(main).binding
        assertEquals("Ahmed", p.lastNameView.text.toString())
        assertEquals("sara@shop.example", p.emailDescTv.text.toString())
        p.firstNameView.setText("Sarah")
        main.window.decorView.findViewById<View>(R.id.menu_title).performClick() // the toolbar's save
        assertTrue(TestApp.settle(5) { ShadowToast.getTextOfLatestToast() == "تم حفظ بياناتك" }) // the server's profile_updated
        // The stored user must hold the new name, not just the text field, which shows the save
        // reached UserProvider.
        assertEquals("Sarah", UserProvider.instance.getUser(main)!!.firstName)
    }

    @Test
    fun `J58 the profile shows the stored gender and birthday, and saving a new last name keeps them`() {
        val main = TestApp.signedInMain()
        val p = openProfile(main).binding
        // The stored gender and birthday appear as plain text in genderTv and dateTv.
        assertEquals(listOf("أنثى", "1990-04-12"), listOf(p.genderTv.text.toString(), p.dateTv.text.toString()))
        p.lastNameView.setText("Saleh")
        main.window.decorView.findViewById<View>(R.id.menu_title).performClick()
        // This waits on the stored last name rather than on a toast, so the check below reads the
        // user after the save.
        assertTrue(TestApp.settle(5) { UserProvider.instance.getUser(main)!!.lastName == "Saleh" })
        // A save that changes only the last name must leave gender female and the birthday as they
        // were.
        assertEquals(User.GenderType.female to "1990-04-12", UserProvider.instance.getUser(main)!!.run { gender to birthday })
    }

    @Test
    fun `J59 change the email with the code sent to the new address`() {
        val main = TestApp.signedInMain()
        // Tapping the email status text is what opens UpdateUserInfoFragment.
        openProfile(main).binding.emailStatusTv.performClick()
        assertTrue(TestApp.settle(3) { TestApp.currentFragment(main) is UpdateUserInfoFragment })
        ((TestApp.currentFragment(main) as NewBaseFragment<*, *>).binding as FragmentUpdateUserInfoBinding).run {
            emailInput.etInput.setText("sara.new@shop.example")
            btnSaveEmail.performClick()
        }
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(main) is VerificationCodeFragment })
        ((TestApp.currentFragment(main) as NewBaseFragment<*, *>).binding as FragmentVerificationCodeBinding)
            .pinView.setText(server.StoreServer.verificationCode("sara.new@shop.example"))
        // Filling the pin view with the server's code for the new address is enough to submit,
        // since no button is tapped. Success brings back ProfileFragment.
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(main) is ProfileFragment })
        assertEquals("تم حفظ بيانات التواصل", ShadowToast.getTextOfLatestToast()) // the server's contact_updated
        assertTrue(TestApp.settle(5) { UserProvider.instance.getUser(main)!!.email == "sara.new@shop.example" }) // reloaded
    }
}
