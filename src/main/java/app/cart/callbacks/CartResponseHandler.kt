/*
 * Routes cart request results to the UI. Loading statuses toggle the host loader, successes branch
 * on the request id, and errors either switch to a new cart or show a failure toast. Besides the
 * documented ids, 0 opens product details, 1 starts checkout and 12 removes a coupon. Most success
 * branches end in bindCart, while removal instead chains a reload with id 4.
 */
package app.cart.callbacks

import android.os.Bundle
import com.google.gson.JsonObject
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.CartModel
import com.elmerio.model.CartStatus
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.UpdateCartModel
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import app.callbacks2.AnalyticsTracker
import app.network3.Resource
import app.network3.ResponseStatus
import app.storage.CartStorage
import java.util.ArrayList
import com.google.gson.Gson

/**
 * Handles the results of the cart requests, dispatching on the response status and the request id.
 */
class CartResponseHandler(private val fragment: CartFragment) : (Resource<*>) -> Unit {
    /**
     * LOADING and FINISH_LOADING only toggle the loader. SUCCESS dispatches on the request id passed to
     * loadCart: 4 reload, 5 item update, 6 removal, 11 coupon apply. Ids without a branch are
     * ignored.
     */
    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            ResponseStatus.LOADING -> fragment.callback?.dispatch(FragmentFunctionType.ShowLoader, null)
            ResponseStatus.FINISH_LOADING -> fragment.callback?.dispatch(FragmentFunctionType.HideLoader, null)
            ResponseStatus.SUCCESS -> {
                when (theResponse.requestId) {
                    // Product details open only when the response data holds a ProductDetails and
                    // the theme is the default one, the same gate CartProductDetailsHandler uses
                    // before e_2.M.
                    0 -> {
                        val productDetails =
                            (theResponse.data as ResponseModel<*>?)?.data as ProductDetails?

                        if (productDetails != null && AppSettingsHolder.getSingletonAppData().themeType == AppData.ThemeType.default_) {
                            com.elmerio.utils2.e_2.M(
                                fragment,
                                productDetails
                            )
                        }
                    }

                    // After the success toast, a view_promotion analytics event is built from the
                    // view model's products and coupon, then the cart nested in the response data
                    // is bound.
                    11 -> {
                        // Shadows the resource, so from here theResponse is the response model,
                        // whose data should be a JsonObject with a cart member.
                        val theResponse = theResponse.data as ResponseModel<*>?

                        fragment.callback?.dispatch(
                            FragmentFunctionType.ShowElmerioSuccessToast,
                            cj.a0_2.d0(fragment.languageWords.mobileApp.strings, "on_add_coupon_success")
                        )
                        // Products and coupon are read before bindCart runs below, so the event
                        // describes the cart as it was before this response.
                        val productList: MutableList<CartModel.CartProduct> = fragment.viewModel.cartProducts
                        val promoCode: CartModel.Coupon = fragment.viewModel.coupon
                        val items: MutableList<Bundle> = ArrayList<Bundle>()
                        for (product in productList) {
                            val bundle = Bundle()
                            bundle.putString("item_name", product.name)
                            // A missing quantity counts as 1, and value, price and currency are
                            // put only when present, so an item bundle may lack those keys.
                            bundle.putInt("quantity", product.quantity ?: 1)
                            product.price?.amount?.let { bundle.putDouble("value", it.toDouble()) }
                            // price comes from the regular price and value from the current one:
                            // an item regularly 12.5 now costing 10 gives price 12.5 and value 10.
                            product.regularPrice?.amount?.let { bundle.putDouble("price", it.toDouble()) }
                            product.regularPrice?.currency?.let { bundle.putString("currency", it) }
                            items.add(bundle)
                        }

                        val params = Bundle()
                        promoCode.name?.let {
                            params.putString("promotion_id", it)
                            params.putString("promotion_name", it)
                        }
                        params.putString("location_id", "\u0627\u0644\u0633\u0644\u0629")
                        params.putParcelableArray("items", items.toTypedArray())

                        AnalyticsTracker.analytics.logEvent("view_promotion", params)
                        // The data's cart member is turned back into text with toString and parsed
                        // to CartModel. When the data or its cart member is missing, the text is
                        // null, which Gson parses to a null cart.
                        fragment.bindCart(
                            Gson().fromJson(
                                (theResponse?.data as JsonObject?)?.get("cart").toString(),
                                CartModel::class.java
                            ) as CartModel?
                        )
                    }

                    // Uses the same cart extraction as the apply branch, with its own toast and no
                    // analytics event.
                    12 -> {
                        val theResponse = theResponse.data as ResponseModel<*>?

                        fragment.callback?.dispatch(
                            FragmentFunctionType.ShowElmerioSuccessToast,
                            cj.a0_2.d0(fragment.languageWords.mobileApp.strings, "on_remove_coupon_success")
                        )
                        val theRespose = (theResponse?.data as JsonObject?)?.get("cart").toString()

                        fragment.bindCart(
                            Gson().fromJson(theRespose, CartModel::class.java) as CartModel?
                        )
                    }

                    // Checkout acts only when the cart status has a next step with a URL. Without
                    // one, this success does nothing.
                    1 -> {
                        val theResponse = theResponse.data as ResponseModel<*>?

                        val cartStatus = theResponse?.data as CartStatus?

                        cartStatus?.nextStep?.let {
                            if (it.url != null) {
                                it.url?.let { redirect_url ->


                                    var checkoutPrice:Price?=null
                                    val cartModel=fragment.viewModel.cart
                                    checkoutPrice=cartModel?.cartTotal

                                    checkoutPrice?.let{
                                        AnalyticsTracker.logBeginCheckout(it,fragment.viewModel.cartProducts)

                                    }
                                    fragment.callback?.dispatch(FragmentFunctionType.HideLoader,null)

                                    val paymentSheet = PaymentBottomSheetFragment()

                                    val bundle = Bundle()
                                    bundle.putString("payment_url", redirect_url)
                                    paymentSheet.arguments = bundle
                                    // Closing the sheet runs CartPaymentCompleteHandler, which
                                    // reports the payment and empties the cart. A received order
                                    // id runs PaymentOrderOpenHandler, which dismisses the sheet
                                    // and opens that order.
                                    paymentSheet.onDismissCallback = CartPaymentCompleteHandler(fragment)
                                    paymentSheet.onOrderIdReceived = PaymentOrderOpenHandler(paymentSheet, fragment)
                                    paymentSheet.show(fragment.parentFragmentManager, "PaymentBottomSheetFragment")
                                }
                            }
                        }
                    }

                    // The reload response is a list whose first element is the cart, so an empty
                    // or missing list binds null.
                    4 -> {
                        val theResponse = (theResponse.data as ResponseListModel<*>?)?.data?.firstOrNull() as CartModel?

                        fragment.bindCart(theResponse)
                    }

                    // The data is round-tripped through Gson into a JsonObject for showMessage,
                    // then the same data is cast to an update-cart response for updateCart.
                    5 -> {
                        fragment.showMessage(
                            theResponse.data?.let { Gson().toJson(it) }
                                ?.let { Gson().fromJson(it, JsonObject::class.java) as JsonObject? }
                        )
                        fragment.updateCart(
                            theResponse.data as ResponseModel<UpdateCartModel>?
                        )
                    }

                    // Removal shows its message the same way, then calls loadCart with id 4 so the
                    // new cart arrives through the reload branch.
                    6 -> {
                        fragment.showMessage(
                            theResponse.data?.let { Gson().toJson(it) }
                                ?.let { Gson().fromJson(it, JsonObject::class.java) as JsonObject? }
                        )
                        fragment.loadCart(4)
                    }
                }
            }

            // Code 303 with a new cart id stores that id as the current cart and reloads. Any
            // other error, or a null body, shows the error messages in a failure toast.
            ResponseStatus.ERROR -> {
                val theResponse = theResponse.data as BaseModel?

                if (theResponse != null) {
                    // A 303 returns here even when the context or new cart id is missing, and in
                    // that case neither a reload nor a toast happens.
                    if (theResponse.error?.code == "303") {
                        fragment.context?.let {
                            theResponse.newCartId?.let { it1 ->
                                CartStorage.instance.assignCart(
                                    it,
                                    it1.toLong()
                                )
                                fragment.loadCart(4)
                            }
                        }
                        return
                    }
                }

                fragment.callback?.dispatch(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    theResponse?.error?.arrayErrorMessages
                )
            }
        }
    }
}
