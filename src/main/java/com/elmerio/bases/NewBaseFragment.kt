/*
 * Fragment base that creates its ViewModel, binding and observers once in onCreate and returns the
 * same binding root each time a view is requested. It calls onFirstViewCreated only for the first
 * view of each instance.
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
import app.observers.ObserverCallback
import app.observers.ObserverDispatcher

 abstract class NewBaseFragment<VBinding : ViewBinding,
         ViewModel : BaseViewModel>(): BaseFragment(){

    abstract fun inflateBinding(): VBinding
    abstract fun getViewModelClass(): Class<ViewModel>

    lateinit var viewModel: ViewModel

    lateinit var binding: VBinding



     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         viewModel = ViewModelProvider(this).get(getViewModelClass())
         binding = inflateBinding()
         // Observers use the fragment's lifecycle and are registered once per instance, so
         // re-creating the view adds no duplicates.
         observeViewModel()
     }

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         return binding.root
     }

     private var pendingFirstLoad: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the view is recreated, for example on return from the back stack, the flag is
        // already false and onFirstViewCreated is skipped.
        if (pendingFirstLoad) {
            pendingFirstLoad = false
            onFirstViewCreated()
        }
    }

    open fun onFirstViewCreated(){}

    open fun observeViewModel() {
        viewModel.errorMessage.observe(this, ObserverCallback(this, 2))
        viewModel.toastMessage.observe(this, ObserverDispatcher(this, 2))
        viewModel.refreshing.observe(this, CallbackDispatcher(this, 3))
    }
    companion object {
        const val ZERO = 0
    }
}
