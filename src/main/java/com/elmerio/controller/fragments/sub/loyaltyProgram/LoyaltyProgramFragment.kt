/*
 * Screen listing the ways to earn loyalty points and the prizes to spend them on, both fed by the
 * view model's pointAdapter. Taps on a point or a prize first check for a token. Without one, the
 * authentication activity opens through authLauncher, and a successful return refetches the
 * program. A prize tap opens ExchangePointsDialog, whose confirm runs ExchangePointsCallback
 * against this fragment's view model.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.b2_2
import cj.a0_2
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.fragments.sub.rating.RatingFragment
import com.elmerio.model.LoyaltyProgram.PointType
import com.elmerio.model.enums.FragmentFunctionType
import databinding.FragmentLoyaltyProgramBinding
import decorations.IndicatorItemDecoration
import utils.AppUtils
import androidx.navigation.fragment.findNavController

class LoyaltyProgramFragment : NewBaseFragment<FragmentLoyaltyProgramBinding, LoyaltyProgramViewModel>() {

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * activity result API requires; any result other than RESULT_OK is ignored.
     */
    var authLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.fetchLoyaltyProgram()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViewModelClass(): Class<LoyaltyProgramViewModel> = LoyaltyProgramViewModel::class.java

    override fun inflateBinding(): FragmentLoyaltyProgramBinding {
        return FragmentLoyaltyProgramBinding.inflate(layoutInflater).also { binding ->
            binding.lifecycleOwner = this
            binding.viewModel = viewModel
        }
    }

    override fun onFirstViewCreated() {
        binding.recyclerView.apply {
            // The value from b2_2.i0 goes into the first two of the four decoration slots; the
            // last two are 0.
            b2_2.i0(this, 8f).let {
                addItemDecoration(IndicatorItemDecoration(intArrayOf(it, it, 0, 0)))
            }
        }

        // A view model kept across view recreation already holds the program, so no second request
        // is sent.
        if (viewModel.loyaltyProgram == null) {
            viewModel.fetchLoyaltyProgram()
        }

        viewModel.pointAdapter.apply {
            onPointClick = { point ->
                if (!AppUtils.isTokenMissing()) {
                    when (point?.key) {
                        PointType.AffiliateLink -> {
                            // Copies the point's toString form, then shows a success toast through
                            // the host callback.
                            AppUtils.copyToClipboard(requireContext(), point.toString())
                            callback?.dispatch(
                                FragmentFunctionType.ShowElmerioSuccessToast,
                                languageWords.mobileApp.strings["copy_to_clipboard"]
                            )
                        }

                        PointType.Rating -> {
                            AppUtils.navigateToRating(
                                this@LoyaltyProgramFragment,
                                RatingFragment.createArguments(a0_2.d0(languageWords.common.titles, "rating"))
                            )
                        }

                        PointType.BuyFormStore -> {
                            // Leaves this screen by navigating up.
                            this@LoyaltyProgramFragment.findNavController().navigateUp()
                        }

                        PointType.CompletePersonalInformation -> {
                            val bundle = Bundle().apply {
                                putString("the_title", a0_2.d0(languageWords.common.titles, "profile"))
                            }
                            this@LoyaltyProgramFragment.findNavController().navigate(R.id.action_global_profileFragment, bundle, null)
                        }

                        else -> {

                        }
                    }
                } else {
                    val intent = Intent(context, AuthenticationActivity::class.java)
                    authLauncher.launch(intent)
                }
            }

            onPrizeClick = { prize ->
                val context = context
                if (context != null && prize != null) {
                    if (!AppUtils.isTokenMissing()) {

                        // The dialog is shown in the child fragment manager; its confirm invokes
                        // the callback, which reads the stored cart and posts the exchange.
                        ExchangePointsDialog(prize).apply {
                            onConfirm = ExchangePointsCallback(context, this@LoyaltyProgramFragment, prize)
                        }.show(
                            childFragmentManager,
                            ExchangePointsDialog::class.java.simpleName
                        )

                    } else {
                        val intent = Intent(context, AuthenticationActivity::class.java)
                        authLauncher.launch(intent)
                    }
                }
            }
        }
    }

}
