/*
 * Bottom sheet base that builds its ViewModel and binding in onCreate and returns the prepared
 * binding root as its view. Once the view exists, it registers observers and then calls
 * onViewReady.
 */
package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.elmerio.utils.BaseViewModel
import androidx.viewbinding.ViewBinding
import app.observers.ObserverCallback
import app.observers.ObserverDispatcher

abstract class NewBaseBottomSheetFragment<VBinding : ViewBinding,
        ViewModel : BaseViewModel>() : BaseBottomSheetFragment(){

    abstract fun inflateBinding(): VBinding
    abstract fun getViewModelClass(): Class<ViewModel>

    lateinit var viewModel: ViewModel

    lateinit var binding: VBinding

    /**
     * Must be set before onCreate runs. When true, the ViewModel comes from the host activity and
     * is shared with anything else that gets it from there.
     */
    var sharedWithActivity = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = if (sharedWithActivity)
            ViewModelProvider(requireActivity()).get(getViewModelClass())
        else
            ViewModelProvider(this).get(getViewModelClass())

        binding = inflateBinding()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        onViewReady()
    }

    open fun observeViewModel() {
        // Toast observation ends when the view is destroyed, while error observation follows the
        // fragment's own lifecycle.
        viewModel.toastMessage.observe(viewLifecycleOwner, ObserverCallback(this, 1))
        viewModel.errorMessage.observe(this, ObserverDispatcher(this, 1))
    }

    open fun onViewReady(){}

    companion object {
        const val ZERO2 = 0
    }
}
