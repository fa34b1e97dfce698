/*
 * Shows a quick-checkout dialog for one product, filling its title, subtitle, submit label and
 * email hint from the given checkout settings, with each of these left blank or at its default
 * when checkout is null. Taps on the submit button go to a TaggedClickListener built from this
 * dialog, the button and the tag 8.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.mhatat.app.R
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.model.AppSetting
import com.elmerio.utils.BaseViewModel
import databinding.DialogQuickOrderBinding
import utils.AppUtils
import app.payment.callbacks.TaggedClickListener

class QuickOrderDialog(
    @JvmField val productId: Long = 0,
    @JvmField val checkout: AppSetting.QuickCheckout? = null
) : NewBaseDialogFragment<DialogQuickOrderBinding, BaseViewModel>() {

    /** Made again by the system without its product: it closes, to be opened anew. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun inflateBinding(): DialogQuickOrderBinding {
        val viewBinding = DialogQuickOrderBinding.inflate(layoutInflater)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while this dialog is alive.
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel
        viewBinding.languageWords = languageWords
        return viewBinding
    }

    @SuppressLint("RestrictedApi")
    override fun onViewReady() {
        binding.submitButton.apply {
            text = checkout?.data?.buttonPlaceholder
            setOnClickListener {

            }
            setOnClickListener(TaggedClickListener(this@QuickOrderDialog, this, 8))
        }

        // The hint is the email placeholder alone only when emailRequired is exactly 1. For 0, any
        // other value or a null checkout, the "optional" word is appended right after it with no
        // separator.
        binding.emailInput.etInput.hint =
            AppUtils.getWord(binding.emailInput.languageWords.common.elements,
                "email_placeholder") + if (checkout?.data?.emailRequired == 1L) "" else {
                AppUtils.getWord( binding.emailInput.languageWords.common.elements, "optional")
            }

        binding.subTitleView.apply {
            setTextColor(ContextCompat.getColor(context,  R.color.black))
            text = checkout?.data?.subTitle
        }
        binding.titleView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.black))
            text = checkout?.data?.title
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
