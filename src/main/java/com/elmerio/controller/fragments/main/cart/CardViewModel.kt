/*
 * Keeps the cart screen's shared state: the current cart, its product list and adapter, the
 * coupon, and the callbacks that the screen assigns for cart actions.
 */
package com.elmerio.controller.fragments.main.cart

import app.adapters.CartAdapter
import androidx.lifecycle.MutableLiveData
import app.callbacks2.SingleLiveEvent
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product
import com.elmerio.utils.BaseViewModel
import app.network3.ErrorMapper
import app.network3.Resource

class CardViewModel(val repository: ErrorMapper) : BaseViewModel() {
    var cart: CartModel? = null
    val cartLiveData = MutableLiveData<CartModel>()
    val cartProducts = ArrayList<CartModel.CartProduct>()
    /**
     * Stable ids are turned on at construction, before any RecyclerView observes the adapter,
     * because the flag can't change once observers are registered.
     */
    val cartAdapter = CartAdapter(cartProducts).apply { setHasStableIds(true) }
    /**
     * Has the same parameter types as WriteNoteBottomSheetFragment.onNoteSaved, so one can be
     * assigned to the other.
     */
    var onCartUpdate: ((Long, String, Int, ArrayList<SelectedOption>) -> Unit)? = null
    var onRemoveItem: ((Long) -> Unit)? = null
    var onRefresh: (() -> Unit)? = null
    var onProductClick: ((Product) -> Unit)? = null
    var onCartProductClick: ((CartModel.CartProduct) -> Unit)? = null
    @JvmField
    var onResult: ((Resource<*>) -> Unit)? = null
    var loyaltyProgramLiveData = SingleLiveEvent<LoyaltyProgram>()
    @JvmField
    var coupon: CartModel.Coupon = CartModel.Coupon()
}
