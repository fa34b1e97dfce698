/*
 * Drives the sign-in activity end to end against the test server, one journey per test. Each test
 * seeds the server with TestApp.server and opens sign-in. It then types into and clicks the real
 * view bindings, reading the one-time code the server issued through StoreServer.verificationCode
 * so it can enter the right code or a wrong one. The field auth holds the activity under test, and
 * every helper reads the current fragment from it. codeScreen and assertSignedIn wait for the
 * screen change or for the activity to finish before they assert, so server setup and opening
 * sign-in must come first.
 */
package com.elmerio.controller.fragments.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.databinding.WebViewBindingBase
import com.elmerio.TestApp
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment
import com.elmerio.controller.fragments.auth.signIn.LoginBySocialFragment
import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.model.webEvents.ElmerioWebEventWithData
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import databinding.FragmentLoginSocialBinding
import databinding.FragmentRegisterUserBinding
import databinding.FragmentSignInBinding
import databinding.FragmentVerificationCodeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Runs under Robolectric, so the main looper is simulated: time passes only when the looper is
 * idled, as in J52, and every wait goes through TestApp.settle.
 */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    /**
     * Assigned by openSignIn, or directly in J54; screen, codeScreen and assertSignedIn all read
     * from it, so it must be set before any of them runs.
     */
    private lateinit var auth: FragmentActivity

    /**
     * Does not seed the server itself; the caller must call TestApp.server first. The settle
     * result is not asserted, so if sign-in never appears the failure surfaces in screen as a cast
     * error.
     */
    private fun openSignIn(): FragmentSignInBinding {
        TestApp.launch()
        auth = TestApp.start(Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity::class.java))
        TestApp.settle(5) { TestApp.currentFragment(auth) is SignInFragment }
        return screen()
    }

    /**
     * The cast to T is unchecked: naming the wrong binding type does not fail here, only where the
     * caller first uses the result as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> screen(): T = (TestApp.currentFragment(auth) as NewBaseFragment<*, *>).binding as T

    private fun codeScreen(): FragmentVerificationCodeBinding {
        // Unlike the wait in openSignIn, this one is asserted, so a submit that never reaches the
        // code screen fails here.
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(auth) is VerificationCodeFragment })
        return screen()
    }

    private fun assertSignedIn() {
        // Finishing alone does not pass: the result code must be RESULT_OK and a token must be
        // stored, and token!! throws if none was.
        assertTrue("auth did not finish", TestApp.settle(5) { auth.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertTrue(AppSettingsHolder.token!!.isNotEmpty())
    }

    @Test
    fun `J50 sign in with mobile and OTP, a wrong code is refused`() {
        TestApp.server()
        val b = openSignIn()
        b.authMobileInput.mobileEdit!!.setText("500000001")
        b.btnAuthSubmit.performClick()
        val v = codeScreen()
        // The local number is typed without the calling code, but the server keys the code under
        // 966 followed by that number.
        val code = server.StoreServer.verificationCode("966500000001")
        // Chooses a code that can never match: 1111 when the real code is 0000, and 0000
        // otherwise.
        v.pinView.setText(if (code == "0000") "1111" else "0000")
        assertTrue(TestApp.settle(3) { ShadowToast.getTextOfLatestToast() == "رمز التحقق غير صحيح" }) // the server's wrong_code
        // A refused code must leave the user on the code screen, so typing the right code into the
        // same pin view still signs in.
        assertFalse(auth.isFinishing)
        assertTrue(TestApp.currentFragment(auth) is VerificationCodeFragment)
        v.pinView.setText(code)
        assertSignedIn()
    }

    @Test
    fun `J50 the sign-in screen shows its welcome, mobile hint and submit word, and its mobile field spans the form`() {
        TestApp.server()
        val b = openSignIn()
        assertEquals("تسجيل الدخول", b.btnAuthSubmit.text.toString()) // blocks.header.login of the words (ar)
        assertTrue(b.tvWelcomeMessage.text.isNotEmpty() && b.authMobileInput.mobileEdit!!.hint.isNotEmpty())
        assertTrue(b.authMobileInput.width > 0)
        // The field counts as spanning the form when its width equals the submit button's; a width
        // above zero shows that layout has run.
        assertEquals(b.btnAuthSubmit.width, b.authMobileInput.width)
    }

    @Test
    fun `J51 sign in with email and code`() {
        TestApp.server()
        val b = openSignIn()
        // Tab 0 switches the form to email, and the mobile field must then be hidden.
        b.tabContainer.getChildAt(0).performClick()
        assertTrue(b.etEmail.isShown && !b.authMobileInput.isShown)
        b.etEmail.etInput.setText("sara@shop.example")
        b.btnAuthSubmit.performClick()
        codeScreen().pinView.setText(server.StoreServer.verificationCode("sara@shop.example"))
        assertSignedIn()
    }

    @Test
    fun `J52 after the countdown a code resent by voice signs in`() {
        TestApp.server()
        val b = openSignIn()
        b.authMobileInput.mobileEdit!!.setText("500000001")
        b.btnAuthSubmit.performClick()
        val v = codeScreen()
        // The voice option is the second child of the resend row; it starts disabled and stays so
        // until the countdown ends.
        val voice = v.resendContainer.getChildAt(1)
        assertFalse(voice.isEnabled)
        // Idling the looper for 31 seconds moves the simulated clock past the countdown, after
        // which the voice option must be enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)) // the resend countdown
        assertTrue(voice.isEnabled)
        val first = server.StoreServer.verificationCode("966500000001")
        voice.performClick()
        // A changed code on the server proves that a resend happened; the first code is no longer
        // the one to type.
        assertTrue(TestApp.settle(5) { server.StoreServer.verificationCode("966500000001") != first })
        assertTrue(unnamed.RequestTracker.lastRequestUrl!!.endsWith("auth/resend_verification")) // by voice, not a new SMS
        v.pinView.setText(server.StoreServer.verificationCode("966500000001"))
        assertSignedIn()
    }

    @Test
    fun `J53 a new mobile completes registration with names and email`() {
        TestApp.server()
        val b = openSignIn()
        b.authMobileInput.mobileEdit!!.setText("500000009")
        b.btnAuthSubmit.performClick()
        // The number ending in 9 is new to the server, so the right code leads to registration
        // rather than straight to a finished sign-in.
        codeScreen().pinView.setText(server.StoreServer.verificationCode("966500000009"))
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(auth) is RegisterUserFragment })
        val r = screen<FragmentRegisterUserBinding>()
        // After verifying by mobile, the form asks for an email and hides the mobile field; the
        // next test checks the reverse case.
        assertTrue(r.authEmail.isShown && !r.authMobile.isShown)
        assertTrue(r.submitButton.text.isNotEmpty() && r.etFirstName.hint.isNotEmpty() && r.etLastName.hint.isNotEmpty())
        r.etFirstName.setText("Ali"); r.etLastName.setText("Saleh"); r.authEmail.etInput.setText("ali@shop.example")
        r.submitButton.performClick()
        assertSignedIn()
    }

    @Test
    fun `J53 after an email sign-in a new customer registers with a mobile`() {
        TestApp.server()
        val b = openSignIn()
        b.tabContainer.getChildAt(0).performClick()
        b.etEmail.etInput.setText("new@shop.example")
        b.btnAuthSubmit.performClick()
        codeScreen().pinView.setText(server.StoreServer.verificationCode("new@shop.example"))
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(auth) is RegisterUserFragment })
        val r = screen<FragmentRegisterUserBinding>()
        r.etFirstName.setText("Omar"); r.etLastName.setText("Nasser"); r.authMobile.mobileEdit!!.setText("561112233")
        r.submitButton.performClick()
        assertSignedIn()
        // Reads the saved customer straight from the server with the new bearer token, to see what
        // registration stored.
        val user = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(System.getProperty("app.base_url") + "auth/user")
            .header("Authorization", "Bearer " + AppSettingsHolder.token).build()).execute().body!!.string()
        // The 9-digit local number is stored as number, with the calling code 966 kept apart as
        // code.
        assertTrue(user, user.contains("\"number\":561112233") && user.contains("\"code\":\"966\""))
    }

    @Test
    fun `J54 the web registration form registers the customer, its success event goes back to sign-in`() {
        // With auth_forced set in the store schema, the plain launch intent routes to sign-in, so
        // this test does not use openSignIn. The returned base URL contains /api/.
        val base = TestApp.server { it.getAsJsonObject("schemas").getAsJsonObject("store").addProperty("auth_forced", true) }
        auth = TestApp.start(TestApp.launch())
        TestApp.settle(5) { TestApp.currentFragment(auth) is SignInFragment }
        val b = screen<FragmentSignInBinding>()
        assertTrue(b.viewAuthSwitch.isShown && b.viewAuthSwitch.text.isNotEmpty())
        b.viewAuthSwitch.performClick()
        assertTrue(TestApp.settle(3) { TestApp.currentFragment(auth) is RegistrationWebViewFragment })
        val web = screen<WebViewBindingBase>().webVuw.webView
        // The registration page lives on the site root, the part of the API base before /api/.
        assertEquals(base.substringBefore("/api/") + "/login?form=registration", shadowOf(web).lastLoadedUrl)
        // The page's form, posted as the web view would; the page it answers with sends the event.
        val answer = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(shadowOf(web).lastLoadedUrl).post(okhttp3.FormBody.Builder()
            .add("first_name", "Huda").add("last_name", "Ali").add("email", "huda@shop.example").build()).build()).execute().body!!.string()
        assertTrue(answer.contains("Android.customEventWithData('auth::registration.success'"))
        // The object the web view exposes to page scripts under the name Android; calling it
        // directly does what the page's script would do.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as ElmerioWebEventWithData
        var failed: Throwable? = null // a page's script reaches the bridge on the web view's own thread
        // The call runs on a fresh thread that is joined, and any throwable is kept, so an
        // exception raised off the main thread fails the assert below instead of being lost.
        Thread { try { bridge.customEventWithData("auth::registration.success", "{}") } catch (t: Throwable) { failed = t } }.apply { start(); join() }
        assertEquals(null, failed)
        // The success event must lead back to sign-in, not sign the customer in; the code step
        // that follows completes the sign-in.
        assertTrue(TestApp.settle(3) { TestApp.currentFragment(auth) is SignInFragment })
        val signIn = screen<FragmentSignInBinding>() // the customer it registered signs in with a code alone
        signIn.tabContainer.getChildAt(0).performClick()
        signIn.etEmail.etInput.setText("huda@shop.example")
        signIn.btnAuthSubmit.performClick()
        codeScreen().pinView.setText(server.StoreServer.verificationCode("huda@shop.example"))
        assertSignedIn()
    }

    @Test
    fun `J55 social login stores the token the provider page hands back`() {
        // Only google is listed among the providers, so only its button may show.
        TestApp.server { it.getAsJsonObject("settings").add("providers", JsonArray().apply { add(JsonPrimitive("google")) }) }
        val b = openSignIn()
        assertTrue(b.btnGoogle.isShown && !b.btnApple.isShown)
        b.btnGoogle.performClick()
        assertTrue(TestApp.settle(3) { TestApp.currentFragment(auth) is LoginBySocialFragment })
        val web = screen<FragmentLoginSocialBinding>().webView
        // The provider page is the social-login path with the provider's name as its last segment.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/auth/social-login/google"))
        (shadowOf(web).getJavascriptInterface("Android") as ElmerioWebEventWithData)
            .customEventWithData("mobile::social-authorized", """{"details":{"token":"social-token"}}""")
        // The token in the event's details is stored with no code step; the next line checks that
        // it is exactly that value.
        assertSignedIn()
        assertEquals("social-token", AppSettingsHolder.token)
    }
}
