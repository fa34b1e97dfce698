/*
 * Tests the cart tab against the test server. openCart seeds the server, launches the app and
 * optionally signs in. It then adds products one at a time through the home tab's add listener and
 * switches to the cart tab, leaving main and cart set for the test. Each test clicks real views in
 * the cart rows or in the sheets they open, then waits with TestApp.settle until the view model or
 * CartStorage shows the change. Prices are checked through the total text: products 5 and 4
 * together are 394 SAR and product 5 alone is 45 SAR, so product 4 is 349 SAR.
 */
package com.elmerio.controller.fragments.main.cart

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cart.cell.CartItemView
import app.cart.cell.UploadImageView
import app.databinding.UploadImageBindingBase
import app.storage.CartStorage
import com.elmerio.TestApp
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.MapActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.main.selreZo.SelreZoFragment
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment
import com.elmerio.model.enums.FragmentFunctionType
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.mhatat.app.R
import databinding.BottomSheetWriteNoteBinding
import java.io.File
import listeners.AddToCartClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pickermodel.PickedImage

/** J39-J49: the cart tab, its rows and sheets, checkout, the web checkout and the cart sync. */
@RunWith(RobolectricTestRunner::class)
class CartFragmentTest {
    /**
     * The application context used both as the CartStorage key and as the base for the picked
     * image file.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set by openCart; rows, total and checkout all read through these two, so every test must
     * call openCart first.
     */
    lateinit var main: FragmentActivity
    lateinit var cart: CartFragment

    /** Launches the app, adds [products] from the home tab as its add buttons do, and opens the Cart tab. */
    fun openCart(vararg products: Long, signedIn: Boolean = false, seed: ((JsonObject) -> Unit)? = null) {
        // The seed callback, when given, edits the server's seed JSON before the app fetches it.
        if (seed == null) TestApp.server() else TestApp.server(change = seed)
        val next = TestApp.launch()
        // Sign-in happens after launch and before the activity is started, so the main screen
        // starts signed in.
        if (signedIn) TestApp.signIn()
        main = TestApp.start(next)
        // Waits both for a stored cart and for the home tab, since adding needs that fragment; the
        // result is not asserted.
        TestApp.settle(10) { CartStorage.instance.getCart(context) != null && TestApp.currentFragment(main) is SelreZoFragment }
        // Each add waits for the cart count to reach i + 1 before the next add, so adds never
        // overlap: after the second product the count must be 2.
        products.forEachIndexed { i, id ->
            AddToCartClickListener(TestApp.currentFragment(main) as SelreZoFragment)(id, "")
            TestApp.settle(5) { CartStorage.instance.getCart(context)?.count == i + 1 }
        }
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.cart_nav
        // The fragment is cast only after its view model lists as many products as were added.
        TestApp.settle(10) { (TestApp.currentFragment(main) as? CartFragment)?.viewModel?.cartProducts?.size == products.size }
        cart = TestApp.currentFragment(main) as CartFragment
    }

    /**
     * The row views in layout order, found under the fragment's root view; index 0 is the first
     * product added.
     */
    fun rows() = TestApp.views(cart.requireView(), CartItemView::class.java)
    fun total() = cart.binding.cartTotal.tvTotal.text.toString()
    /**
     * Waits first, then asserts, so a total that never settles fails with the expected and actual
     * text.
     */
    fun settleTotal(expected: String) = TestApp.settle(5) { total() == expected }.let { assertEquals(expected, total()) }

    @Test
    fun `J39 the Cart tab shows the items, total, free shipping, payment methods and badge`() {
        openCart(5, 4)
        assertEquals(cart.viewModel.cartProducts.map { it.name }, rows().map { it.binding.tvProductName.text.toString() })
        assertEquals("394 SAR", total())
        assertEquals(cart.languageWords.pages.cart["has_free_shipping"], cart.binding.viewDeliveryProgress.tvForFreeShipping.text.toString())
        assertTrue(cart.binding.viewDeliveryProgress.root.isShown)
        assertTrue(cart.binding.paymentMethodsRecyclerView.adapter!!.itemCount > 0)
        assertEquals(2, CartStorage.instance.getCart(context)!!.count)
    }

    @Test
    fun `J39 pull to refresh reloads the cart and stops the spinner`() {
        openCart(5)
        // Set true first, as a pull would show it, so the wait below can see it turn off.
        cart.binding.swipeRefreshLayout.isRefreshing = true // as the pull shows it
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(cart.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(TestApp.settle(3) { !cart.binding.swipeRefreshLayout.isRefreshing })
    }

    @Test
    fun `J40 plus and minus change the quantity, remove takes the item out`() {
        openCart(5, 4)
        rows()[0].binding.quantityLayout.btnIncrease.performClick()
        // Raising product 5 to 2 adds its 45 SAR: 394 + 45 = 439.
        settleTotal("439 SAR")
        assertEquals(2, cart.viewModel.cartProducts[0].quantity)
        rows()[0].binding.quantityLayout.btnDecrease.performClick()
        settleTotal("394 SAR")
        rows()[1].binding.tvIcon.performClick()
        // Removing the second row, product 4, leaves only product 5 at 45 SAR.
        settleTotal("45 SAR")
        assertEquals(1, cart.viewModel.cartProducts.size)
    }

    @Test
    fun `J41 a note written in the note sheet is saved on the item`() {
        openCart(5)
        rows()[0].binding.tvWriteNote.performClick()
        TestApp.settle(2)
        // The note sheet is found under the tag ProductOption, the same tag the upload sheet uses
        // in J43.
        val note = main.supportFragmentManager.findFragmentByTag("ProductOption") as WriteNoteBottomSheetFragment
        (note.binding as BottomSheetWriteNoteBinding).run {
            assertEquals(note.languageWords.common.elements["save"], saveButton.findViewById<TextView>(R.id.tv_title).text.toString())
            noteInput.setText("no sugar")
            saveButton.performClick()
        }
        TestApp.settle(5) { cart.viewModel.cartProducts[0].notes == "no sugar" }
        assertEquals("no sugar", cart.viewModel.cartProducts[0].notes)
    }

    @Test
    fun `J42 the options of a cart item are edited in the option sheet`() {
        openCart(4)
        rows()[0].binding.optionsContainer.performClick()
        TestApp.settle(3)
        val sheet = cart.parentFragmentManager.fragments.filterIsInstance<ProductOptionBottomSheetFragment>().single()
        // Taps the first shown text whose label starts with Case, then confirms with the sheet's
        // footer button.
        TestApp.views(sheet.requireView(), TextView::class.java).first { it.text.startsWith("Case") && it.isShown }.performClick()
        sheet.binding.footer.btnAction.performClick()
        // Product 4 at 349 SAR becomes 374 SAR, so the chosen option adds 25 SAR.
        settleTotal("374 SAR")
    }

    @Test
    fun `J43 an image picked from the gallery is uploaded for the item`() {
        openCart(5)
        rows()[0].binding.tvUploadImage.performClick()
        TestApp.settle(2)
        val upload = main.supportFragmentManager.findFragmentByTag("ProductOption") as UploadImagesBottomSheetFragment
        TestApp.views(upload.requireView(), UploadImageView::class.java)[0].performClick()
        // The tapped image slot starts the picker for a result; the test answers that same request
        // itself.
        val pick = shadowOf(main).nextStartedActivityForResult
        // A three-byte file in the cache directory is enough to be uploaded.
        val file = File(context.cacheDir, "p.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picked list is returned under the ImagePickerImages extra, as one PickedImage that
        // points at the file just written.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ImagePickerImages",
            arrayListOf(PickedImage("p.png", file.path, "file:///p.png"))))
        TestApp.settle(1)
        (upload.binding as UploadImageBindingBase).button.performClick()
        TestApp.settle(5) { cart.viewModel.cartProducts[0].uploadedFiles?.isNotEmpty() == true }
        // An uploaded file's URL must contain /uploads/.
        assertTrue(cart.viewModel.cartProducts[0].uploadedFiles!![0].url!!.contains("/uploads/"))
    }

    @Test
    fun `J44 a coupon is applied from the coupon sheet and removed`() {
        openCart(5, 4)
        cart.binding.cartTotal.couponHintView.performClick()
        TestApp.settle(1)
        // This sheet lives in the cart's child fragment manager, unlike the other sheets, which
        // are in the parent manager.
        val sheet = cart.childFragmentManager.findFragmentByTag("AddCouponBottomSheetFragment") as AddCouponBottomSheetFragment
        sheet.binding.couponInput.setText("save10")
        sheet.binding.applyButton.performClick()
        // The save10 coupon takes 10% off: 394 × 0.9 = 354.60.
        settleTotal("354.60 SAR")
        assertEquals(cart.languageWords.mobileApp.strings["on_add_coupon_success"], ShadowToast.getTextOfLatestToast())
        cart.binding.cartTotal.deleteCouponView.performClick()
        settleTotal("394 SAR")
        // Removing the coupon must also clear it from the cart model, not only restore the total.
        assertEquals(null, cart.viewModel.cart!!.coupon)
    }

    @Test
    fun `J45 loyalty points are exchanged for a prize and the prize is removed`() {
        // Loyalty points need a signed-in customer.
        openCart(5, 4, signedIn = true)
        cart.binding.viewLoyaltyPoint.btnExchange.performClick()
        TestApp.settle(5) { cart.parentFragmentManager.fragments.last() is LoyaltyProgramBottomSheetFragment }
        val prizes = cart.parentFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.rv_prize)
        TestApp.settle(2) { prizes.childCount > 0 }
        val sheet = cart.parentFragmentManager.fragments.last() as LoyaltyProgramBottomSheetFragment
        var loaderShown = false // the sheet's own loader, while the exchange runs
        // Records whether the sheet's loader is visible at the moment loading turns true, since
        // the exchange may finish before the assert runs.
        sheet.viewModel.loadingState.observe(sheet) { if (it) loaderShown = sheet.binding.loadingView.isShown }
        prizes.getChildAt(0).performClick()
        // The first prize takes 15 SAR off: 394 − 15 = 379.
        settleTotal("379 SAR")
        assertTrue(loaderShown)
        assertEquals(cart.viewModel.cart!!.loyaltyProgram!!.prize!!.name, cart.binding.cartTotal.tvGetCoupon.text.toString())
        // The same delete control that removes a coupon removes the prize.
        cart.binding.cartTotal.deleteCouponView.performClick()
        settleTotal("394 SAR")
        assertEquals(null, cart.viewModel.cart!!.loyaltyProgram!!.prize)
    }

    /** Completes the order from the cart and returns the payment sheet it opens. */
    fun checkout(): PaymentBottomSheetFragment {
        cart.binding.cartTotal.btnCompleteOrder.performClick()
        // The sheet is added to the cart's parent fragment manager under the tag
        // PaymentBottomSheetFragment.
        TestApp.settle(5) { cart.parentFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") != null }
        return cart.parentFragmentManager.findFragmentByTag("PaymentBottomSheetFragment") as PaymentBottomSheetFragment
    }

    @Test
    fun `J46 complete order opens the web checkout of the cart`() {
        openCart(5, signedIn = true)
        val cartId = CartStorage.instance.getCart(context)!!.cartId
        val pay = checkout()
        TestApp.settle(1)
        // The web checkout loads the stored cart's id as the last path segment.
        assertTrue(shadowOf(pay.binding.webView).lastLoadedUrl.endsWith("/checkout/$cartId"))
    }

    @Test
    fun `J46 when guests must sign in, complete order opens sign-in`() {
        // Sets login_as_guest to 1 in the config of every language's words.
        openCart(5) { seed -> seed.getAsJsonObject("words").entrySet().forEach { it.value.asJsonObject.getAsJsonObject("config").addProperty("login_as_guest", 1) } }
        cart.binding.cartTotal.btnCompleteOrder.performClick()
        // No sheet opens; the next started activity must be sign-in.
        assertEquals(AuthenticationActivity::class.java.name, TestApp.nextStarted(2).component!!.className)
    }

    @Test
    fun `J47 the order placed unpaid in the web checkout clears the cart and opens the order`() {
        openCart(5, signedIn = true)
        val oldCart = CartStorage.instance.getCart(context)!!.cartId
        val pay = checkout()
        TestApp.settle(1)
        val page = shadowOf(pay.binding.webView).lastLoadedUrl
        // placeOrder returns the thank-you path for an order placed on that checkout page; it is
        // joined to the site root, and its last segment is the order id.
        val thanks = page.substringBefore("/checkout/") + TestApp.placeOrder(page)
        // Starting the thank-you page is what clears the cart: the stored cart id must change and
        // the list must empty.
        shadowOf(pay.binding.webView).webViewClient.onPageStarted(pay.binding.webView, thanks, null)
        TestApp.settle(5) { CartStorage.instance.getCart(context)?.cartId.let { it != null && it != oldCart } }
        assertTrue(CartStorage.instance.getCart(context)!!.cartId != oldCart)
        assertEquals(0, cart.viewModel.cartProducts.size)
        val orderId = thanks.substringAfterLast("/").toLong()
        // Only the order.placed event opens the order details, with the order id carried in
        // details.
        TestApp.webEvent(pay, "mobile::order.placed", """{"details":{"order_id":$orderId}}""")
        TestApp.settle(5) { TestApp.currentFragment(main) is OrderDetailsFragment }
        assertEquals(orderId, TestApp.currentFragment(main)!!.requireArguments().getLong("order_id"))
    }

    @Test
    fun `J47 in the web checkout tel links open the dialer, social links open outside, others stay`() {
        openCart(5, signedIn = true)
        val web = checkout().binding.webView
        TestApp.settle(1)
        // Builds a main-frame GET request with a gesture and asks the client whether it takes the
        // URL over. If the client does not, onPageStarted is called as the web view would. The
        // result is the next started activity, or null when the web view keeps the URL.
        fun tap(url: String): Intent? {
            val client = shadowOf(web).webViewClient
            if (!client.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
                override fun getUrl() = android.net.Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })) client.onPageStarted(web, url, null) // not taken over: the web view loads it
            TestApp.settle(1)
            return shadowOf(main).nextStartedActivity
        }
        assertEquals(Intent.ACTION_DIAL to "tel:0500000001", tap("tel:0500000001")!!.let { it.action to it.dataString })
        // A social link must leave the app with its URL unchanged, query included.
        assertEquals("https://wa.me/966500000001?whatsapp", tap("https://wa.me/966500000001?whatsapp")!!.dataString)
        assertEquals(null, tap("https://shop.example/checkout/step-2"))
    }

    @Test
    fun `J48 the checkout asks for a location, the map returns the confirmed point to the page`() {
        openCart(5, signedIn = true)
        val pay = checkout()
        TestApp.settle(1)
        // The page's location-resolving event carries a starting lat and lng and must start the
        // map activity for a result.
        TestApp.webEvent(pay, "mobile::checkout.location-resolving", """{"details":{"lat":24.7,"lng":46.6}}""")
        TestApp.settle(2)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(MapActivity::class.java.name, started.intent.component!!.className)
        // Location permissions are granted before the map activity is built from the same intent,
        // so it can set up without prompting.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val map = Robolectric.buildActivity(MapActivity::class.java, started.intent).setup().get()
        TestApp.settle(2)
        // Tapping the address text confirms the point and must finish the map.
        map.binding.addressText.performClick()
        assertTrue(map.isFinishing)
        // The map's result code and intent are sent back to the main activity as the result of the
        // started request.
        shadowOf(main).receiveResult(started.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        TestApp.settle(1)
        // The confirmed point reaches the page as a location-resolved event whose payload begins
        // with lat.
        assertTrue(shadowOf(pay.binding.webView).lastEvaluatedJavascript.startsWith("Elmerio.event.createAndDispatch('mobile::checkout.location-resolved', {'lat':"))
    }

    @Test
    fun `J49 a guest cart is generated at start and assigned to the customer who signs in`() {
        openCart(5)
        val guestCart = CartStorage.instance.getCart(context)!!
        // The cart created at start for a guest is not yet assigned to a customer.
        assertEquals(false, guestCart.isAssign)
        (main as MainActivity).dispatch(FragmentFunctionType.OpenAuthActivity, null)
        val auth = shadowOf(main).nextStartedActivityForResult
        // The token is put in place before the sign-in result is delivered, as a real sign-in
        // would leave it.
        TestApp.signIn()
        shadowOf(main).receiveResult(auth.intent, Activity.RESULT_OK, null)
        TestApp.settle(5) { CartStorage.instance.getCart(context)!!.isAssign == true }
        // Assignment keeps the same cart id and its one product; only isAssign changes to true.
        assertEquals(guestCart.cartId, CartStorage.instance.getCart(context)!!.cartId)
        assertEquals(true, CartStorage.instance.getCart(context)!!.isAssign)
        assertEquals(1, cart.viewModel.cartProducts.size)
    }

    @Test
    fun `J49 a cart closed on the server is replaced by the new cart it answers with (error 303)`() {
        openCart(5, signedIn = true)
        val old = CartStorage.instance.getCart(context)!!.cartId
        // Placing an order on the current cart's checkout URL closes that cart on the server, so
        // the refresh below is answered with error 303 and a new cart.
        TestApp.placeOrder(System.getProperty("app.base_url").substringBefore("/api/") + "/checkout/$old")
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(cart.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The replacement cart has a different id and starts empty.
        TestApp.settle(5) { CartStorage.instance.getCart(context)!!.cartId != old && cart.viewModel.cartProducts.isEmpty() }
        assertTrue(CartStorage.instance.getCart(context)!!.cartId != old)
        assertEquals(0, cart.viewModel.cartProducts.size)
    }
}
