/*
 * Turns a picked loyalty prize into an exchange points request through the sheet's view model.
 */
package loyalty

import app.storage.CartStorage
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.model.LoyaltyProgram

/**
 * A prize picked in the cart's loyalty sheet is exchanged for points into the stored cart; the
 * cart that comes back reaches the sheet's onCartSelected.
 */
class PrizeSelectedCallback(
    private val sheet: LoyaltyProgramBottomSheetFragment
) : (LoyaltyProgram.PrizeItem?) -> Unit {
    override fun invoke(prize: LoyaltyProgram.PrizeItem?) {
        // A null prize or prize id, or a sheet no longer attached to a context, sends nothing.
        val prizeId = prize?.id ?: return
        val context = sheet.context ?: return
        // Without a stored cart, cart id 0 is sent.
        val cartId = CartStorage.instance.getCart(context)?.cartId ?: 0L
        sheet.viewModel.postExchangePoints(cartId, prizeId)
    }
}
