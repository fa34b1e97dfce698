/*
 * Robolectric tests of the restaurant menu inside MainRestaurantActivity. The menu and bar getters
 * look the fragment up afresh on every access, through the primary navigation fragment's children,
 * and cells() lists only product cells that are shown. addFirstDish opens the first cell's sheet,
 * raises the quantity, adds the dish and waits for the cart bar total. Tests check options and
 * totals on the sheet, seed the server with a date option or zero stock, and follow checkout
 * through the web payment and the placed-order event to the order details.
 */
package com.elmerio.controller.fragments.restaurant.menu

import android.widget.RadioButton
import app.ui.product.ProductCellView
import com.elmerio.TestApp
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.payment.PaymentFragment
import databinding.FragmentMenuBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J79-J81: the restaurant menu, the product sheet, the cart bar and checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MenuFragmentTest {
    private lateinit var main: MainRestaurantActivity
    /**
     * A getter rather than a cached value, so it follows the menu fragment if the host recreates
     * it; the !! fails when there is no primary navigation fragment.
     */
    private val menu get() = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is MenuFragment } as MenuFragment
    private val bar get() = (menu.binding as FragmentMenuBinding).layoutCartTotal
    /**
     * isShown drops cells that are attached but not visible.
     */
    private fun cells() = TestApp.views(main.window.decorView, ProductCellView::class.java).filter { it.isShown }

    /** Opens the first dish shown and adds it from its sheet, [more] more than one of it. */
    private fun addFirstDish(more: Int = 0) {
        cells()[0].binding.productContainer.performClick()
        assertTrue(TestApp.settle(5) { TestApp.dialogs(main).any { it is RestaurantProductDetailsSheetFragment } })
        // last() takes the most recently added dialog, the sheet this click opened.
        val sheet = (TestApp.dialogs(main).last() as RestaurantProductDetailsSheetFragment).binding.bottomLayout
        repeat(more) { sheet.btnIncrease.performClick() }
        sheet.btnAddToCart.performClick()
        // The total is unit price times quantity: with more = 1 the bar must read 59 × 2 = 118
        // SAR.
        assertTrue("not added", TestApp.settle(5) { bar.tvTotal.text.toString() == "${59 * (1 + more)} SAR" })
    }

    @Test
    fun `J79 the menu shows the picked branch, the category tabs and their dishes`() {
        main = TestApp.restaurantMain()
        assertTrue(TestApp.settle(5) { cells().isNotEmpty() })
        val b = menu.binding as FragmentMenuBinding
        // The first text view of the branch info must show the delivery type and the picked branch
        // name.
        assertEquals("استلام من الفرع - Olaya branch", TestApp.views(b.branchInfo, android.widget.TextView::class.java)[0].text.toString())
        assertTrue(b.tabLayout.tabCount >= 4)
        assertEquals("تيشيرت قطني", cells()[0].binding.tvName.text.toString())
    }

    @Test
    fun `J80 two of a dish are added to the cart from its sheet, and the cart bar counts it`() {
        main = TestApp.restaurantMain(signedIn = true)
        TestApp.settle(5) { cells().isNotEmpty() }
        addFirstDish(more = 1)
        // After adding, the sheet must have closed.
        assertTrue(TestApp.dialogs(main).none { it is RestaurantProductDetailsSheetFragment })
        // The count is of distinct products, not units: two of one dish still reads as one
        // product.
        assertEquals("1 منتجات", bar.tvProductsCount.text.toString())
    }

    @Test
    fun `J80 the dish's sheet takes the tapped option, and its total counts the quantity`() {
        main = TestApp.restaurantMain()
        TestApp.settle(5) { cells().isNotEmpty() }
        cells()[0].binding.productContainer.performClick()
        assertTrue(TestApp.settle(5) { TestApp.dialogs(main).any { it is RestaurantProductDetailsSheetFragment } })
        val sheet = TestApp.dialogs(main).last() as RestaurantProductDetailsSheetFragment
        TestApp.views(sheet.binding.rvOptions, RadioButton::class.java).first { it.text.toString() == "M" }.performClick()
        // Tapping M must leave exactly its value id, 1012, in the first option's inputValues.
        assertEquals(listOf(1012L), sheet.productOptions[0].inputValues.map { it.id })
        sheet.binding.bottomLayout.btnIncrease.performClick()
        // One increase from quantity 1 gives 2 × 59 = 118 SAR, so picking M adds nothing to the
        // price here.
        assertEquals("118 SAR", sheet.binding.bottomLayout.tvTotal.text.toString())
    }

    @Test
    fun `J80 the date chosen on the dish's sheet goes into its option`() {
        // Before start, the seed appends an always-shown date option, id 199 with no values, to
        // the first product.
        main = TestApp.restaurantMain { it.getAsJsonArray("products")[0].asJsonObject.getAsJsonArray("options").add(
            com.google.gson.JsonParser.parseString("""{"id": 199, "name": "Day", "type": "date", "has_condition": "always", "values": []}""")) }
        TestApp.settle(5) { cells().isNotEmpty() }
        cells()[0].binding.productContainer.performClick()
        assertTrue(TestApp.settle(5) { TestApp.dialogs(main).any { it is RestaurantProductDetailsSheetFragment } })
        val sheet = TestApp.dialogs(main).last() as RestaurantProductDetailsSheetFragment
        // onDateSet is called directly with a null picker, as the date dialog would be; the month
        // argument is zero-based, as in DatePickerDialog.
        TestApp.views(sheet.binding.rvOptions, com.elmerio.view.timeInputView.DateView::class.java).single().onDateSet(null, 2030, 0, 5)
        // Only the year prefix is checked, so the stored date format is left open.
        assertTrue(sheet.productOptions.single { it.id == 199L }.inputField.startsWith("2030"))
    }

    @Test
    fun `J80 a sold-out dish does not open its sheet`() {
        // Zero stock on the first product must mark its cell sold out and keep its sheet closed.
        main = TestApp.restaurantMain { it.getAsJsonArray("products")[0].asJsonObject.addProperty("stock", 0) }
        TestApp.settle(5) { cells().isNotEmpty() }
        assertTrue(cells()[0].binding.tvSoldOut.isShown)
        cells()[0].binding.productContainer.performClick()
        TestApp.settle(3)
        assertTrue(TestApp.dialogs(main).none { it is RestaurantProductDetailsSheetFragment })
    }

    @Test
    fun `J81 complete order opens the web checkout, and the cart's checkout the placed order`() {
        main = TestApp.restaurantMain(signedIn = true)
        TestApp.settle(5) { cells().isNotEmpty() }
        addFirstDish()
        bar.btnAction.performClick()
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(main) is PaymentFragment })
        val page = ((TestApp.currentFragment(main) as PaymentFragment).binding as app.databinding.WebViewBindingBase2).webView.webView
        // The checkout URL must end with /checkout/ and the stored cart id, which ties the page to
        // this cart.
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/checkout/" + app.storage.CartStorage.instance.getCart(main)!!.cartId))
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.settle(2)
        // After going back from the payment page, the cart bar's close button must lead to the
        // cart.
        bar.btnClose.performClick()
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(main) is CartFragment })
        (TestApp.currentFragment(main) as CartFragment).binding.cartTotal.btnCompleteOrder.performClick()
        assertTrue(TestApp.settle(5) { TestApp.dialogs(main).any { it is PaymentBottomSheetFragment } })
        val pay = TestApp.dialogs(main).first { it is PaymentBottomSheetFragment } as PaymentBottomSheetFragment
        TestApp.settle(1)
        // The last path segment of the address placeOrder returns is parsed as the new order id.
        val orderId = TestApp.placeOrder(shadowOf(pay.binding.webView).lastLoadedUrl).substringAfterLast("/").toLong()
        // The page event carries the id under details.order_id, and the payment sheet must react
        // by opening order details.
        TestApp.webEvent(pay, "mobile::order.placed", """{"details":{"order_id":$orderId}}""")
        assertTrue(TestApp.settle(5) { TestApp.currentFragment(main) is OrderDetailsFragment })
        // Order details must receive that same id as its order_id argument.
        assertEquals(orderId, TestApp.currentFragment(main)!!.requireArguments().getLong("order_id"))
    }
}
