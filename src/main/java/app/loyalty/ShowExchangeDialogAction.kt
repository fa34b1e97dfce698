/*
 * A callback taking a prize that shows an ExchangePointsDialog in the fragment's child fragment
 * manager, with the dialog's confirmation set to redeem that same prize.
 */
package app.loyalty

import com.elmerio.controller.fragments.sub.loyaltyProgram.ExchangePointsDialog
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment
import com.elmerio.model.LoyaltyProgram

/** Opens the exchange dialog for a prize, then redeems it on confirm. */
internal class ShowExchangeDialogAction(
    private val fragment: LoyaltyProgramBottomSheetFragment,
) : (LoyaltyProgram.PrizeItem) -> Unit {

    override fun invoke(prize: LoyaltyProgram.PrizeItem) {
        // Does nothing when the fragment has no context, for example when it is not attached.
        fragment.context?.let { context ->
            ExchangePointsDialog(prize).apply {
                onConfirm = RedeemPrizeAction(context, fragment, prize)
            }.show(fragment.childFragmentManager, "ExchangePointsDialog")
        }
    }
}
