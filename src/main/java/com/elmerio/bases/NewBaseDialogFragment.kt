/*
 * Dialog base that creates a fragment-scoped ViewModel and the binding in onCreate and observes
 * toast messages from then on. It returns the binding root as its view and calls onViewReady once
 * that view is created.
 */
package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.CallbackDispatcher
import com.elmerio.utils.BaseViewModel
import androidx.viewbinding.ViewBinding

abstract class NewBaseDialogFragment<VBinding : ViewBinding,
        ViewModel : BaseViewModel>() : BaseDialogFragment(){

    abstract fun inflateBinding(): VBinding
    abstract fun getViewModelClass(): Class<ViewModel>

    lateinit var viewModel: ViewModel

    lateinit var binding: VBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(getViewModelClass())

        binding = inflateBinding()

        // Observed with the fragment's lifecycle, so it stays active across view re-creation.
        viewModel.toastMessage.observe(this, CallbackDispatcher(this, 2))
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // -1 is MATCH_PARENT for both sides, but BaseDialogFragment.onViewCreated runs afterward
        // and sets the height back to WRAP_CONTENT.
        dialog?.window?.setLayout(-1, -1)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    open fun onViewReady(){}

    companion object {
        const val ZERO = 0
    }
}
