/*
 * Bottom sheet that shows a loyalty program's prize groups as tabs over a pager, one page per
 * group. The program is read lazily from a JSON string in the arguments. The pager's adapter gets
 * its prize-selected callback before it is attached. A cart posted by the view model is handed on
 * through onCartSelected, which the host sets.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import android.content.DialogInterface
import androidx.compose.ui.platform.b2_2
import com.google.android.material.tabs.TabLayoutMediator
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import databinding.BottomSheetFragmentLoyaltyProgramBinding
import loyalty.PrizeSelectedCallback
import app.loyalty.TabColorListener
import app.observers.SheetShowListener
import app.observers.ObserverCallback
import com.google.gson.Gson

class LoyaltyProgramBottomSheetFragment : NewBaseBottomSheetFragment<BottomSheetFragmentLoyaltyProgramBinding, LoyaltyProgramViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViewModelClass(): Class<LoyaltyProgramViewModel> = LoyaltyProgramViewModel::class.java

    override fun inflateBinding() = BottomSheetFragmentLoyaltyProgramBinding.inflate(layoutInflater).also { binding ->
        binding.lifecycleOwner = this
    }

    override fun onViewReady() {
        dialog?.setOnShowListener(SheetShowListener.FULL_HEIGHT_SHEET)

        binding.apply {
            setLoyaltyProgram(this@LoyaltyProgramBottomSheetFragment.loyaltyProgram)
            tabLayout.addOnTabSelectedListener(TabColorListener(tabLayout))
            tabLayout.setSelectedTabIndicatorColor(b2_2.N())
            // With no program argument, or no prizes, the pager gets no adapter and the tabs stay
            // empty.
            this@LoyaltyProgramBottomSheetFragment.loyaltyProgram?.let { loyaltyProgram ->
                loyaltyProgram.prizes?.let { pages ->
                    val adapter = SelectPrizeAdapter(this@LoyaltyProgramBottomSheetFragment, pages)
                    // Set before the adapter is attached because createFragment copies
                    // onPrizeSelected's current value into each page it builds.
                    adapter.onPrizeSelected = PrizeSelectedCallback(this@LoyaltyProgramBottomSheetFragment)
                    viewPager.adapter = adapter
                    viewPager.offscreenPageLimit = 3
                    viewPager.isSaveEnabled = true
                    // Swiping is off, so pages change only through tab taps.
                    viewPager.isUserInputEnabled = false

                    // Titles come from the same lazily parsed list the adapter got, so tab
                    // positions match page positions.
                    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                        tab.text = this@LoyaltyProgramBottomSheetFragment.loyaltyProgram?.prizes?.getOrNull(position)?.title
                    }.attach()
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.loadingState.observe(this, ObserverCallback(this, 18))


        // If no host has set onCartSelected when a cart arrives, the cart is dropped.
        viewModel.cartLiveData.observe(this) { cart ->
            onCartSelected?.invoke(cart)
        }
    }

    val loyaltyProgram: LoyaltyProgram? by lazy {
        // A missing argument gives null, and the JSON is parsed only once, on first read.
        arguments?.getString("arg_loyalty_program")?.let { Gson().fromJson(it, LoyaltyProgram::class.java) as LoyaltyProgram }
    }

    @JvmField
    var onCartSelected: ((CartModel) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }
}
