/*
 * Base for activities built from a view binding and a ViewModel. onCreate gets the ViewModel,
 * inflates and shows the binding, calls the onReady hook and then registers observers. Both
 * lateinit fields are therefore set before either hook runs.
 */
package com.elmerio.bases

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.CallbackDispatcher
import com.elmerio.utils.BaseViewModel
import androidx.viewbinding.ViewBinding
import app.observers.MainActivity2
import app.observers.ObserverCallback
import app.observers.ObserverDispatcher

abstract class BaseActivity<VBinding : ViewBinding,
        ViewModel : BaseViewModel>: MainActivity2(){

    abstract fun inflateBinding(): VBinding
    abstract fun getViewModelClass(): Class<ViewModel>

    lateinit var viewModel: ViewModel

    lateinit var binding: VBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        onReady()
        observeViewModel()
    }

    fun init(){
        // Scoped to this activity, so the same ViewModel instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(getViewModelClass())

        binding = inflateBinding()

        setContentView(binding.root)
    }

    open fun onReady(){}

    /**
     * Overrides should call super to keep the error, toast and refreshing observers.
     */
    open fun observeViewModel() {
        viewModel.errorMessage.observe(this, ObserverCallback(this, 0))
        viewModel.toastMessage.observe(this, ObserverDispatcher(this, 0))
        viewModel.refreshing.observe(this, CallbackDispatcher(this, 1))
    }

    companion object {
        const val ZERO = 0
    }

}
