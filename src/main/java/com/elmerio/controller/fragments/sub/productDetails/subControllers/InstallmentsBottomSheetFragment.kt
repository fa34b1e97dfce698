/*
 * Bottom sheet that shows a product's installment details as HTML in a web view, fully expanded
 * when shown. The installment is parsed lazily with Gson from the JSON string in the
 * "installments" argument. onViewReady first registers the show listener, then sets
 * InstallmentWebViewClient and loads the details. An empty string is loaded when the argument or
 * its details are missing.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.components.ProductDetails
import com.elmerio.utils.BaseViewModel
import app.databinding.InstallmentsBottomSheetBinding
import com.google.gson.Gson
import com.elmerio.view.webVuw.ElmerioWebVuw

class InstallmentsBottomSheetFragment :
    NewBaseBottomSheetFragment<InstallmentsBottomSheetBinding, BaseViewModel>() {


    /**
     * A missing "installments" argument gives null; Gson's fromJson result is cast to Installment.
     */
    private val installment: ProductDetails.ServicesBlocks.Installment? by lazy {
        arguments?.getString("installments")?.let {
            Gson().fromJson(it, ProductDetails.ServicesBlocks.Installment::class.java) as ProductDetails.ServicesBlocks.Installment
        }
    }


    override fun onViewReady() {

        // The sheet's FrameLayout can only be looked up once the dialog is showing, so it is
        // forced to the expanded state here rather than opening at its collapsed peek height.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }
        binding.webView.run {
            webViewClient =
                InstallmentWebViewClient(this)
            // Missing installment data loads an empty page instead of failing.
            val details = installment?.details ?: ""
            ElmerioWebVuw.loadWithHeaders(this, details)
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun inflateBinding(): InstallmentsBottomSheetBinding =
        InstallmentsBottomSheetBinding.inflate(layoutInflater)
            .apply { lifecycleOwner = this@InstallmentsBottomSheetFragment }

}
