/*
 * Runs when the exchange dialog's confirm is tapped, posting the prize exchange for the stored
 * cart through the owning fragment's view model.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.content.Context
import com.elmerio.model.LoyaltyProgram
import app.storage.CartStorage

class ExchangePointsCallback (private val context: Context,
                                  private val fragment: LoyaltyProgramFragment,
                                  private val prize: LoyaltyProgram.PrizeItem
                                  ): () -> Unit {
    override fun invoke() {
        val cart = CartStorage.getInstance().getCart(context)
        // Without a stored cart, or for a prize without an id, 0L is sent in its place.
        val cartId = cart?.cartId ?: 0L
        fragment.viewModel.postExchangePoints(cartId, prize.id ?: 0L)
    }


}
