/*
 * Drives the product details screen in Robolectric for journeys J24 to J37: cart, options,
 * booking, gift, quick order, notify-me, wishlist, installments, size guide, tags, brand and
 * comments. open seeds TestApp.server, waits for the words store and optionally signs in. It then
 * fetches a product list through ProductRequest and navigates to the chosen product as a home cell
 * would, keeping the ProductDetailsFragment it finds. The bar, info, infoBar and comments getters
 * read through that fragment, so they work only after open. Results are checked on screen, in
 * CartStorage, and on the server through api, which sends the saved token.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.ProductDetailsBinding2Base
import app.databinding.ProductStepperBindingBase
import app.offers.ProductsOfferView
import app.options.ProductOptionInfoView
import app.options.TextOptionInputView
import app.repo.requests.ProductRequest
import app.storage.CartStorage
import app.storage.WordsStore
import com.elmerio.TestApp
import com.elmerio.TestApp.settle
import com.mhatat.app.R
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.ProductsCategory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import databinding.FragmentCommentsAndOffersBinding
import databinding.FragmentProductDetailsBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowToast
import pickermodel.PickedImage
import java.io.File
import utils.AppUtils

/** J24-J37: product details and what it offers (J38's 3D sheet: nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    /**
     * This is set by open, and reading it or details earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var main: MainActivity
    lateinit var details: ProductDetailsFragment
    /**
     * These getters are re-evaluated on each read, so they follow the fragment's current binding
     * and children instead of holding an old view.
     */
    val bar get() = details.binding as FragmentProductDetailsBinding
    /**
     * single() throws unless the details fragment holds exactly one ProductInfoFragment child.
     */
    val info get() = details.childFragmentManager.fragments.filterIsInstance<ProductInfoFragment>().single()
    val infoBar get() = info.binding as ProductDetailsBinding2Base
    val comments get() = details.viewModel.commentsAndOffersFragment

    /** Opens product [id] as its cell on the home tab does (on the stand-in's seed as [seed] edits it); waits for its four requests. */
    fun open(id: Long, signedIn: Boolean = false, seed: (JsonObject) -> Unit = {}) {
        TestApp.server(change = seed)
        val next = TestApp.launch()
        // Cart page words must be loaded first, because assertions compare titles and toasts
        // against languageWords entries.
        settle(5) { WordsStore.instance.getWords(RuntimeEnvironment.getApplication()).pages.cart.isNotEmpty() }
        if (signedIn) TestApp.signIn()
        main = TestApp.start(next)
        settle(5) { TestApp.currentFragment(main) != null }
        // The runBlocking request runs on the test thread. If product id is not among the 50
        // returned items, first below throws NoSuchElementException.
        val list = runBlocking { ProductRequest().request(15, perPage = 50) }!!.data as ProductsCategory
        AppUtils.navigateToProductDetails(TestApp.currentFragment(main)!!, list.data!!.first { it.id == id })
        // This searches only the child fragments of each activity-level fragment. singleOrNull
        // gives null until exactly one details fragment exists there, so the wait below keeps
        // polling instead of failing.
        val shown = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ProductDetailsFragment>().singleOrNull() }
        // A non-null specialOffer is the signal that the product details have arrived.
        settle(5) { shown()?.viewModel?.productDetails?.specialOffer != null }
        details = shown()!!
    }

    /**
     * Depth-first search that tests the view itself before its children, left to right. It returns
     * the first match, or null if none matches.
     */
    fun find(v: View, p: (View) -> Boolean): View? =
        if (p(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    /**
     * The search is wrapped in a lambda so that settle can re-run it as views appear. Only a shown
     * TextView whose text equals the string exactly counts, and !! throws if none turns up.
     */
    fun text(root: View, text: String): View =
        { find(root) { it is TextView && it.text == text && it.isShown } }.let { shown -> settle(3) { shown() != null }; shown()!! }

    /**
     * The reified T allows the is check at runtime. After the wait, single() requires exactly one
     * T in fm, which defaults to the activity's manager.
     */
    inline fun <reified T : Fragment> awaitSheet(fm: FragmentManager = main.supportFragmentManager): T =
        settle(5) { fm.fragments.any { it is T } }.let { fm.fragments.filterIsInstance<T>().single() }

    /**
     * This returns the text of the most recent toast once there is one, or null if the wait ends
     * without a toast.
     */
    fun toast(): String? = settle(5) { ShadowToast.getTextOfLatestToast() != null }.let { ShadowToast.getTextOfLatestToast() }

    /**
     * The URL is the app.base_url system property followed by path. A bearer token is added only
     * when AppUtils has one, so guest reads go out without it. getInputStream throws IOException
     * on an HTTP error status.
     */
    fun api(path: String) = java.net.URL(System.getProperty("app.base_url") + path).openConnection().run {
        AppUtils.getToken(main)?.let { setRequestProperty("Authorization", "Bearer $it") }
        getInputStream().reader().readText()
    }

    /**
     * This reads the server's copy of the locally stored cart and returns the items of data[0].
     * The !! throws if CartStorage holds no cart yet.
     */
    fun cartLines() = JsonParser.parseString(api("cart/" + CartStorage.getInstance().getCart(main)!!.cartId))
        .asJsonObject["data"].asJsonArray[0].asJsonObject["items"].asJsonArray

    /**
     * Returns the value of selected option [option] on the first cart line. Depending on the
     * option, the tests read it as a number, a string or an array.
     */
    fun chosen(option: Long) = cartLines()[0].asJsonObject["selected_options"].asJsonArray.map { it.asJsonObject }.first { it["id"].asLong == option }["value"]

    /**
     * The payment sheet carries the checkout address in its payment_url argument. The !! throws if
     * that argument is missing.
     */
    fun checkoutUrl() = awaitSheet<PaymentBottomSheetFragment>().requireArguments().getString("payment_url")!!

    /** A guest's tap opens sign-in; once signed in, the same tap goes on. */
    fun signInAfter(tap: View) {
        tap.performClick()
        // The first tap must be diverted to AuthenticationActivity, which shows that a guest
        // cannot do this action.
        assertEquals("com.elmerio.controller.activities.AuthenticationActivity", TestApp.nextStarted(2).component!!.className)
        TestApp.signIn()
        // The second tap, with a token now stored, is the one expected to carry out the action.
        tap.performClick()
    }

    /**
     * For a product with options, the main button opens this sheet instead of adding straight to
     * the cart.
     */
    fun optionsSheet() = bar.titleView.performClick().let { awaitSheet<ProductOptionBottomSheetFragment>() }

    /**
     * The row is scrolled to and then awaited until its holder is bound. Row 0 is the product info
     * row, so option index i sits at adapter position i + 1.
     */
    fun optionRow(options: ProductOptionBottomSheetFragment, position: Int): View = options.binding.rvOptions.run {
        scrollToPosition(position)
        settle(1) { findViewHolderForAdapterPosition(position) != null }.let { findViewHolderForAdapterPosition(position)!!.itemView }
    }

    @Test
    fun `J24 J25 J33 J36 details show the product, its comments, offers and special offers, open its images full screen and share its link`() {
        open(1)
        assertEquals(info.productDetails!!.name, infoBar.productNameText.text.toString())
        // text throws if no shown TextView reads exactly this price, which later totals build on.
        text(infoBar.root, "59 SAR")
        assertEquals(2, comments.viewModel.eventHandler.itemCount)
        // The comments section spans the screen as the product info above it does.
        assertEquals(comments.binding.root.width, comments.sendCommentBinding!!.root.width)
        assertTrue(comments.viewModel.offersAdapter.itemCount > 0)
        val offers = (comments.binding as FragmentCommentsAndOffersBinding).recyclerView // J36 special offers
        // The special offers list must show exactly one offer, and the next line requires that
        // offer to hold only product 4.
        assertTrue(settle(3) { offers.isShown && offers.childCount == 1 })
        assertEquals(listOf(4L), (offers.getChildAt(0) as ProductsOfferView).products.map { it.id })
        infoBar.galleryRecycler.getChildAt(0).performClick()
        // Tapping the first gallery picture starts the zoom activity with both of the product's
        // image addresses.
        val zoom = TestApp.nextStarted()
        assertEquals("com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity", zoom.component!!.className)
        assertEquals(2, zoom.getStringArrayListExtra("images")!!.size)
        infoBar.actionButton.performClick()
        val chooser = TestApp.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share chooser wraps an intent whose text is the product link, ending in the
        // product's id path.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/p1"))
    }

    @Test
    fun `J25 the gallery's video shows its play mark and opens in a video player`() {
        open(3)
        val gallery = infoBar.galleryRecycler
        gallery.scrollToPosition(2) // two pictures, then the video
        settle(2) { gallery.findViewHolderForAdapterPosition(2) != null }
        val video = gallery.findViewHolderForAdapterPosition(2)!!.itemView
        // The video cell must show its play overlay, unlike the picture cells before it.
        assertTrue(video.findViewById<View>(R.id.btn_play_overlay).isShown)
        video.performClick()
        val player = TestApp.nextStarted()
        assertEquals(Intent.ACTION_VIEW to "https://video.example/smartphone-x.mp4", player.action to player.dataString)
    }

    @Test
    fun `J26 J28 add to cart puts a product without options in the cart, and quick buy goes on to checkout`() {
        open(3)
        // Product 3 has no options, so this tap adds it directly. The count is checked in
        // CartStorage first, then product_id 3 on the server.
        bar.titleView.performClick()
        assertTrue(settle(5) { CartStorage.getInstance().getCart(main)?.count == 1 })
        assertEquals(3, cartLines()[0].asJsonObject["product_id"].asInt)
        // Quick buy adds to the same line: after it, the single line's quantity is 2 and the
        // checkout address ends with this cart's id.
        bar.textIcon.performClick()
        assertTrue(checkoutUrl().endsWith("/checkout/" + CartStorage.getInstance().getCart(main)!!.cartId))
        assertEquals(2, cartLines()[0].asJsonObject["quantity"].asInt)
    }

    @Test
    fun `J26 booking a booking product needs sign-in, then opens its booking checkout`() {
        open(7)
        // For a booking product, the main button's title is the book_now word instead of add to
        // cart.
        assertEquals(details.languageWords.pages.cart["book_now"], bar.titleView.text.toString())
        signInAfter(bar.titleView)
        assertTrue(checkoutUrl().contains("/checkout/"))
    }

    @Test
    fun `J27 chosen options, priced and stock-checked, and an uploaded picture go into the cart`() {
        open(1)
        val options = optionsSheet()
        val root = options.dialog!!.window!!.decorView
        val footer = options.binding.footer
        // XL adds 10 SAR to the 59 SAR price, giving 69 SAR. With only XL chosen, the footer
        // offers notify_availability.
        text(root, "XL (10 SAR)").performClick()
        assertEquals("69 SAR", footer.tvTotal.text.toString())
        assertEquals(options.languageWords.pages.products["notify_availability"], footer.btnAction.title)
        text(root, "M").performClick()
        text(root, "Blue").performClick()
        // Once M and Blue are chosen, the footer's action becomes add_to_cart again.
        assertEquals(options.languageWords.pages.cart["add_to_cart"], footer.btnAction.title)
        // Row 3 is visibleOptions[2]. Its tap starts the image picker, whose result is delivered
        // below as one PickedImage for a three-byte temp file.
        optionRow(options, 3).performClick()
        val file = File.createTempFile("print", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra("ImagePickerImages", arrayListOf(PickedImage("print.png", file.path, file.toURI().toString()))))
        // The add must wait until the upload has given this option an image address.
        settle(5) { options.visibleOptions[2].imagesUrl.isNotEmpty() }
        footer.btnAction.performClick()
        settle(5) { cartLines().size() == 1 }
        // Options 101 and 102 keep the value ids picked above, and option 103 holds an address
        // under /uploads/.
        assertEquals(listOf(1012L, 1022L), listOf(chosen(101).asLong, chosen(102).asLong))
        assertTrue(chosen(103).asJsonArray[0].asString.contains("/uploads/"))
    }

    @Test
    fun `J27 the quantity set on the options sheet goes into the cart`() {
        // The seed sets hide_quantity to false so that row 0 shows the quantity stepper.
        open(1) { it.getAsJsonArray("products")[0].asJsonObject.addProperty("hide_quantity", false) }
        val options = optionsSheet()
        val stepper = (optionRow(options, 0) as ProductOptionInfoView).binding.quantityLayout
        repeat(3) { stepper.plus.performClick() }
        stepper.minus.performClick()
        // The count starts at 1, and three pluses and one minus give 1 + 3 − 1 = 3.
        assertEquals("3", stepper.count.text.toString())
        find(optionRow(options, 1)) { it is TextView && it.text == "M" }!!.performClick()
        find(optionRow(options, 2)) { it is TextView && it.text == "Blue" }!!.performClick()
        options.binding.footer.btnAction.performClick()
        assertTrue(settle(5) { cartLines().size() == 1 })
        assertEquals(3, cartLines()[0].asJsonObject["quantity"].asInt)
    }

    @Test
    fun `J27 the options sheet's quantity stops at the product's limit per customer`() {
        // With max_items_per_user at 2, the first plus takes 1 to 2 and the second is refused with
        // a toast.
        open(1) { it.getAsJsonArray("products")[0].asJsonObject.run { addProperty("hide_quantity", false); addProperty("max_items_per_user", 2) } }
        val options = optionsSheet()
        val stepper = (optionRow(options, 0) as ProductOptionInfoView).binding.quantityLayout
        repeat(2) { stepper.plus.performClick() }
        assertEquals("2", stepper.count.text.toString())
        assertEquals(options.languageWords.mobileApp.strings["you_cant_increase_quantity"], toast())
    }

    @Test
    fun `J27 an option shows, costs and is required only while the value it depends on is chosen`() {
        open(8)
        val options = optionsSheet()
        val root = options.dialog!!.window!!.decorView
        assertEquals(listOf(801L, 802L, 804L), options.visibleOptions.map { it.id })
        text(root, "Large (40 SAR)").performClick()
        // Choosing Large reveals option 803, inserted after 801. That shifts 802 to row 3 and the
        // date option 804 to row 4.
        assertEquals(listOf(801L, 803L, 802L, 804L), options.visibleOptions.map { it.id })
        (optionRow(options, 3) as TextOptionInputView).binding.editText.setText("Happy birthday")
        find(optionRow(options, 4)) { it is TextView && it.hint != null }!!.performClick()
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        // The picker opens on its default day, so accepting it fills option 804.
        assertTrue(picker.datePicker.minDate > System.currentTimeMillis() - 60_000) // no start date: no past day
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        options.binding.footer.btnAction.performClick()
        // Option 803 is now shown but has no value, so the add is refused. The toast is awaited so
        // that the server is read only after that refusal.
        toast()
        assertEquals(0, cartLines().size())
        text(root, "Number candles (5 SAR)").performClick()
        // Choosing the candles value in 803 adds 5 SAR, and the total reaches 165 SAR.
        assertEquals("165 SAR", options.binding.footer.tvTotal.text.toString())
        options.binding.footer.btnAction.performClick()
        settle(5) { cartLines().size() == 1 }
        assertEquals("Happy birthday", chosen(802).asString)
        assertTrue(chosen(804).asString.isNotEmpty())
    }

    @Test
    fun `J29 a guest orders in one step through the quick order form`() {
        open(3)
        find(comments.binding.root) { it.id == R.id.action_button }!!.performClick()
        // The quick order form lives in the comments fragment's child manager, not the activity's.
        val form = awaitSheet<QuickOrderDialog>(comments.childFragmentManager)
        assertEquals(form.languageWords.pages.checkout["accept_terms"], form.binding.cbTerms.text.toString())
        form.binding.tvUsername.setText("Huda")
        form.binding.phoneInput.mobileEdit!!.setText("500000002")
        form.binding.cbTerms.isChecked = true
        form.binding.submitButton.performClick()
        // A successful order toasts the thanks message from the checkout response that the form
        // keeps.
        assertEquals(form.checkout!!.data!!.thanksMsg, toast())
        find(comments.binding.root) { it.id == R.id.action_button }!!.performClick()
        awaitSheet<QuickOrderDialog>(comments.childFragmentManager)
        assertEquals(0, TestApp.dialogs(TestApp.turn(main)).size) // the form, made again without its product, closes
    }

    @Test
    fun `J30 a product sent as a gift, after sign-in, goes on to its own checkout`() {
        open(3)
        // The gift action needs sign-in. Afterwards its sheet opens in the details fragment's
        // child manager.
        signInAfter(bar.iconView)
        val gift = awaitSheet<SendAsGiftBottomSheetFragment>(details.childFragmentManager)
        val b = gift.binding as ProductStepperBindingBase
        // The message field starts filled with the product's first gift text.
        assertEquals(gift.getProductDetails()!!.giftTextsList!![0].text, b.giftInformation.etMessage.text.toString())
        b.submitButtonTag.performClick()
        // The second submit fills receiver details only once the motion layout has reached the
        // second step.
        settle(2) { b.stepperMotionLayout.currentState == R.id.show_second_step }
        b.receiverInformation.etSenderName.setText("Huda")
        b.receiverInformation.etReceiverName.setText("Sara")
        b.receiverInformation.etReceiverPhoneNumber.mobileEdit!!.setText("500000002")
        b.submitButtonTag.performClick()
        // The last path segment of the checkout address is a cart id, and that cart must hold
        // product 3.
        assertTrue(api("cart/" + checkoutUrl().substringAfterLast('/')).contains("\"product_id\":3,"))
    }

    @Test
    fun `J31 a guest asks to be told when a sold-out product is back`() {
        open(2)
        // Product 2 is sold out, so the notify-me button is shown to a guest.
        assertTrue(TestApp.shown(bar.includedBinding.notifyMeButton))
        bar.includedBinding.notifyMeButton.performClick()
        val form = awaitSheet<NotifyMeBottomSheetFragment>(details.childFragmentManager)
        assertEquals(details.languageWords.pages.products["notify_availability"], form.binding.notifyButton.findViewById<TextView>(R.id.tv_title).text.toString())
        form.binding.etEmail.etInput.setText("huda@mail.example")
        form.binding.authMobileInput.mobileEdit!!.setText("500000002")
        form.binding.notifyButton.performClick()
        // The success toast confirms that the server accepted the request.
        assertEquals(details.languageWords.pages.products["notify_availability_success"], toast())
    }

    @Test
    fun `J32 liking a product needs sign-in, then adds it to the wishlist`() {
        open(1)
        signInAfter(infoBar.likeButton)
        assertEquals(info.languageWords.pages.products["add_to_wishlist"], toast())
        // The server's favorites list must now include product 1, which confirms the like did not
        // stay only on screen.
        assertTrue(api("products/favorites").contains("\"id\":1,"))
    }

    @Test
    fun `J35 an installment row opens the installment offer`() {
        open(3)
        info.wishlistHelper!!.rvInstallments.getChildAt(0).performClick()
        val offer = awaitSheet<InstallmentsBottomSheetFragment>(details.childFragmentManager)
        // Tapping the first installment row opens a sheet whose web view loads an address ending
        // in /installments.
        assertTrue(shadowOf(offer.binding.webView).lastLoadedUrl.endsWith("/installments"))
    }

    @Test
    fun `J34 J36 the size guide, a tag and the brand logo open from the product's description`() {
        open(1)
        info.wishlistHelper!!.sizeWeightLayout.sizeGuideButton.performClick()
        // The size guide sheet opens in the info fragment's child manager.
        awaitSheet<SizeGuideBottomSheetFragment>(info.childFragmentManager)
        info.wishlistHelper!!.rvTags.getChildAt(0).performClick()
        assertTrue(settle(3) { TestApp.currentFragment(main) is ProductsCategoryFragment })
        main.onBackPressedDispatcher.onBackPressed()
        // After going back from the tag's category, the details fragment must be resumed before
        // its brand logo is tapped.
        settle(3) { details.isResumed }
        infoBar.ivBrand.performClick()
        assertTrue(settle(3) { TestApp.currentFragment(main) is BrandDetailsFragment })
    }

    @Test
    fun `J37 a signed-in customer posts a comment and reads them all`() {
        open(1, signedIn = true)
        val cell = comments.sendCommentBinding!!.sendCommentCell
        cell.binding.inputField.setText("Great colours")
        cell.binding.labelText.performClick()
        // The server's comment list is polled until the new text appears, which shows that the tap
        // on labelText posted it.
        assertTrue(settle(5) { api("products/1/comments").contains("Great colours") })
        comments.sendCommentBinding!!.viewAll.performClick()
        // View all must replace the current fragment with the full comments list.
        assertTrue(settle(3) { TestApp.currentFragment(main) is AllCommentsFragment })
    }
}
