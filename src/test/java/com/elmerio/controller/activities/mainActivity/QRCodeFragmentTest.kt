/*
 * Checks scanning from the search bar's QR button. tapQr seeds the server, grants the camera
 * permission unless told not to, starts the main screen and taps the button, so the scanner
 * fragment is on top whenever permission is held. A scan is fed in by calling handleResult with a
 * ZXing Result whose text is the scanned code.
 */
package com.elmerio.controller.activities.mainActivity

import android.Manifest
import android.content.pm.PackageManager
import com.elmerio.TestApp
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The camera is the stand-in's boundary: a scan reaches the app as the scanner view's handleResult call. */
@RunWith(RobolectricTestRunner::class)
class QRCodeFragmentTest {
    /** Taps the search bar's QR button; returns the main screen. */
    private fun tapQr(grant: Boolean = true): MainActivity {
        TestApp.server()
        // With the grant in place before start, the tap opens the scanner at once; without it, the
        // app must ask first.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = TestApp.start<MainActivity>(TestApp.launch())
        TestApp.settle(2)
        main.binding.assBar.searchBar.binding.searchBarView.btnQrCode.performClick()
        TestApp.settle(1)
        return main
    }

    @Test
    fun `J22 a scanned code opens its product`() {
        val main = tapQr()
        (TestApp.currentFragment(main) as QRCodeFragment).handleResult(Result("SKU-3", null, null, BarcodeFormat.QR_CODE))
        // The visible fragment is a child of the details page, hence the parentFragment check.
        TestApp.settle(5) { TestApp.currentFragment(main)?.parentFragment is ProductDetailsFragment }
        val details = TestApp.currentFragment(main)!!.parentFragment as ProductDetailsFragment
        assertEquals(3L, details.requireArguments().getLong("product_id"))
    }

    @Test
    fun `J22 an unknown code says so and the scanner stays`() {
        val main = tapQr()
        (TestApp.currentFragment(main) as QRCodeFragment).handleResult(Result("no-such-code", null, null, BarcodeFormat.QR_CODE))
        TestApp.settle(2)
        // The expected text comes from the app's own strings, so the test holds in any language.
        assertEquals(main.languageWords.mobileApp.strings["this_product_not_found"], ShadowToast.getTextOfLatestToast())
        // A miss leaves the scanner on top.
        assertTrue(TestApp.currentFragment(main) is QRCodeFragment)
    }

    @Test
    fun `J22 the camera permission is asked first and the scanner opens once granted`() {
        val main = tapQr(grant = false)
        // Without the permission, the tap must not open the scanner.
        assertTrue(TestApp.currentFragment(main) !is QRCodeFragment)
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The grant on the shadow and this direct callback together play the user's answer to the
        // request.
        main.onRequestPermissionsResult(1000, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(TestApp.settle(2) { TestApp.currentFragment(main) is QRCodeFragment })
    }
}
