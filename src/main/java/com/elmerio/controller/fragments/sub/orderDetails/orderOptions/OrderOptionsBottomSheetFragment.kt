/*
 * Shows a bottom sheet listing order actions passed in through the fragment arguments, and reports
 * the chosen action to the caller. The list is read lazily from the arguments and copied into an
 * adapter that outlives the view each time the view is ready. The caller's callback becomes that
 * adapter's click handler.
 */
package com.elmerio.controller.fragments.sub.orderDetails.orderOptions

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import app.databinding.OrderOptionsBottomSheetBinding
import app.orderdetails.ActionOrderDetails
import app.orderoptions.OrderOptionsAdapter
import com.mhatat.app.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel

class OrderOptionsBottomSheetFragment : NewBaseBottomSheetFragment<OrderOptionsBottomSheetBinding, BaseViewModel>() {

    /**
     * Missing or null arguments yield an empty list, and the sheet then shows no rows.
     */
    private val actionsList by lazy {
        @Suppress("UNCHECKED_CAST")
        arguments?.getSerializable("actions_list") as ArrayList<ActionOrderDetails>? ?: ArrayList()
    }

    /**
     * Must be assigned before onViewReady runs, because the adapter keeps the function reference
     * it gets there; a later assignment does not reach it.
     */
    var onActionSelected: ((ActionOrderDetails) -> Unit)? = null

    override fun inflateBinding(): OrderOptionsBottomSheetBinding {
        return OrderOptionsBottomSheetBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@OrderOptionsBottomSheetFragment
            words = languageWords
        }
    }

    private val adapter = OrderOptionsAdapter().apply { setHasStableIds(true) }

    override fun onViewReady() {
        adapter.onItemClick = onActionSelected
        binding.recycler.apply {

            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            addItemDecoration(dividerItemDecoration.apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!)
            })

            // التحديث المباشر بالقائمة الممررة
            this@OrderOptionsBottomSheetFragment.adapter.items.clear()
            this@OrderOptionsBottomSheetFragment.adapter.items.addAll(actionsList.toList())
            this@OrderOptionsBottomSheetFragment.adapter.notifyDataSetChanged()
            adapter = this@OrderOptionsBottomSheetFragment.adapter
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
