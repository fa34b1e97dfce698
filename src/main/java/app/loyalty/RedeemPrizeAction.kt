/*
 * A callback with no arguments that reads the stored cart for the context and asks the bottom
 * sheet's view model to exchange points for one prize item.
 */
package app.loyalty

import android.content.Context
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.model.LoyaltyProgram
import app.storage.CartStorage
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel

/** Redeems the prize item against the current cart. */
internal class RedeemPrizeAction(
    private val context: Context,
    private val fragment: LoyaltyProgramBottomSheetFragment,
    private val item: LoyaltyProgram.PrizeItem,
) : () -> Unit {

    override fun invoke() {
        // If the cart, the cart id or the prize id is missing, 0 is sent in its place.
        with(CartStorage.getInstance().getCart(context)) {
            postExchangePoints(
                this?.cartId ?: 0L,
                item.id ?: 0L,
            )
        }
    }

    /**
     * The fragment's view model must be a LoyaltyProgramViewModel, or this cast throws
     * ClassCastException.
     */
    private fun postExchangePoints(cartId: Long, prizeId: Long) {
        (fragment.viewModel as LoyaltyProgramViewModel)
            .postExchangePoints(cartId = cartId, id = prizeId)
    }
}
