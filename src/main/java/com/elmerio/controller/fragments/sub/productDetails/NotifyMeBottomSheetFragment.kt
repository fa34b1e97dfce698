/*
 * Shows a bottom sheet with email and mobile inputs, set up from the email_is_required and
 * mobile_is_required arguments. It also exposes product_id and option_id as lazy values. The
 * notify button goes through ClickDispatcher and the close view dismisses the sheet. The binding
 * gets the view model and language words when it is inflated.
 */
package com.elmerio.controller.fragments.sub.productDetails

import androidx.compose.ui.platform.b2_2
import androidx.viewbinding.ViewBinding
import app.click.ClickDispatcher

import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel

import databinding.DialogNotifiyMeBinding

class NotifyMeBottomSheetFragment : NewBaseBottomSheetFragment<DialogNotifiyMeBinding, BaseViewModel>() {

    @JvmField
    var onDismissCallback: (() -> Unit)? = null

    /**
     * False when the arguments or the key are missing, and the same holds for mobileRequired.
     */
    private val emailRequired by lazy {
        arguments?.getBoolean("email_is_required") ?: false
    }
    private val mobileRequired by lazy {
        arguments?.getBoolean("mobile_is_required") ?: false

    }
    /**
     * Exposed as a Lazy rather than a Long, so callers read .value, and it is 0 when the arguments
     * are missing.
     */
    @JvmField
    val productId = lazy {
        arguments?.getLong("product_id") ?: 0L

    }
    @JvmField
    val optionId = lazy {
        arguments?.getLong("option_id") ?: 0L
    }


    /** Whether the email and the mobile are asked for, read by the notify button's click handler. */
    fun isEmailRequired() = emailRequired
    fun isMobileRequired() = mobileRequired

    override fun onViewReady() {
        // Each input receives the negated flag, so a required field passes false.
        b2_2.w0(binding.etEmail, !emailRequired)
        b2_2.w0(binding.authMobileInput, !mobileRequired)

        // The dispatcher gets this fragment, the button and the code 7.
        binding.notifyButton.let { it.setOnClickListener(ClickDispatcher(this, it, 7)) }
        val closeView = binding.closeView
        closeView.setOnClickListener {
            dismiss()
        }

    }

    override fun inflateBinding(): DialogNotifiyMeBinding =
        DialogNotifiyMeBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.setViewModel(viewModel)
            it.setLanguageWords(languageWords)
        }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
