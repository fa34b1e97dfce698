package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.annotation.SuppressLint
import android.os.Bundle
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.LoyaltyProgram
import com.elmerio.utils.BaseViewModel
import databinding.DialogExchangePointsBinding

/**
 * The prize comes in through the constructor and is read when the view is ready to fill both
 * texts.
 */
class ExchangePointsDialog(private val prize: LoyaltyProgram.PrizeItem = LoyaltyProgram.PrizeItem()) :
    NewBaseDialogFragment<DialogExchangePointsBinding, BaseViewModel>() {

    /** Made again by the system without its prize or callback: it closes, to be opened anew. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun inflateBinding(): DialogExchangePointsBinding =
        DialogExchangePointsBinding.inflate(layoutInflater).also { binding ->
            binding.lifecycleOwner = this
            binding.languageWords = languageWords
        }

    // Callback to pass the confirmation back to the Fragment
    @JvmField
    var onConfirm: (() -> Unit)? = null

    @SuppressLint("RestrictedApi")
    override fun onViewReady() {
        binding.apply {
            // Set the header text using localized words
            tvHeader.text = "${this@ExchangePointsDialog.languageWords.pages.loyaltyProgram["are_you_sure_to_exchange"]} (${prize.costPoints}) ${this@ExchangePointsDialog.languageWords.pages.loyaltyProgram["point"]} ${this@ExchangePointsDialog.languageWords.pages.loyaltyProgram["for"]}"

            // Set the subheader text using the prize's name and description
            tvSubheader.text = "${prize.name}\n${prize.description}"

            // Handle cancel button click - dismiss the dialog
            btCancel.setOnClickListener { dismissAllowingStateLoss() }

            // Handle confirm button click - trigger the callback and dismiss the dialog
            btConfirm.setOnClickListener {
                // The callback runs before dismissal, so the exchange request starts while the
                // dialog is still attached. With no callback set, confirming only closes the
                // dialog.
                onConfirm?.invoke()
                // Allowing state loss lets a click that lands after the host saved its state
                // dismiss the dialog instead of throwing.
                dismissAllowingStateLoss()
            }
        }
    }
}
