/*
 * Shows a bottom sheet where the user types a coupon code, prefilled from the "coupon" argument,
 * with a localized title and button text. Clicks on the apply button go to a
 * DispatchingClickListener built with this fragment, and the rounded backgrounds of the button and
 * the input share every drawable argument except the fourth.
 */
package com.elmerio.controller.fragments.main.cart

import androidx.compose.ui.platform.b2_2
import androidx.viewbinding.ViewBinding
import app.ui.clicks.DispatchingClickListener
import com.mhatat.app.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import databinding.BottomSheetAddCouponBinding
import drawables.DrawableUtils
import utils.AppUtils

class AddCouponBottomSheetFragment : NewBaseBottomSheetFragment<BottomSheetAddCouponBinding, BaseViewModel>() {
    /**
     * Read once on first use; missing arguments or a missing key give an empty string, so the
     * input is never set to null.
     */
    private val couponCode: String by lazy {
        arguments?.getString("coupon").orEmpty()
    }

    /**
     * Set by the host and null by default; JvmField exposes it as a plain Java field.
     */
    @JvmField
    var onCouponApplied: ((String) -> Unit)? = null

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onViewReady() {
        val binding = binding as BottomSheetAddCouponBinding
        with(binding) {
            couponInput.setText(couponCode)
            title.text = AppUtils.getWord(languageWords.pages.checkout, "enter_coupon")

            applyButton.apply {
                text = AppUtils.getWord(languageWords.pages.checkout, "apply")
                background = DrawableUtils.createRoundedDrawable(
                    0,
                    0,
                    b2_2.j0(this, 8f),
                    b2_2.y(),
                    3
                )
                setOnClickListener(DispatchingClickListener(this@AddCouponBottomSheetFragment, 9))
            }
            couponInput.apply {
                background = DrawableUtils.createRoundedDrawable(
                    0,
                    0,
                    b2_2.j0(this, 8f),
                    b2_2.C(this, R.color.lighter_border),
                    3
                )
                requestFocus()
                AppUtils.hideKeyboard(context)
            }
        }
    }

    override fun inflateBinding(): BottomSheetAddCouponBinding =
        BottomSheetAddCouponBinding.inflate(layoutInflater).apply {
            // Setting the lifecycle owner lets LiveData expressions in the layout update while
            // this fragment is active.
            lifecycleOwner = this@AddCouponBottomSheetFragment
        }
    companion object {
        const val INITIAL_VALUE = 0
    }
}
