/*
 * A bottom sheet that asks for an address name: it prefills its input from the "name" argument,
 * focuses it, and on confirm hands the trimmed text to the constructor callback, then closes. The
 * callback lives only in the constructor, which is why recreation is handled in onCreate.
 */
package com.elmerio.controller.fragments.restaurant.addNewAddress

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.BottomSheetAddAddressNameBinding

class AddAddressNameBottomSheetFragment(
    private val onNameSelected: (String) -> Unit = {}
) : NewBaseBottomSheetFragment<ViewDataBinding, BaseViewModel>() {

    /** Made again by the system without its callback: it closes, to be opened anew. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The name callback, for the Java confirm click handler. */
    fun getOnNameSelected(): (String) -> Unit = onNameSelected

    override fun onViewReady() {
        (binding as BottomSheetAddAddressNameBinding).apply {
            // A missing "name" argument gives an empty field, not null.
            nameInput.setText(arguments?.getString("name")?:"")
            nameInput.requestFocus()
            confirmButton.setOnClickListener {
                // Trimming turns an entry of only spaces into an empty string before the callback
                // sees it.
                onNameSelected(nameInput.text.toString().trim())
                dismiss()
            }
        }
    }

    override fun inflateBinding(): ViewDataBinding {
        val view = BottomSheetAddAddressNameBinding.inflate(layoutInflater)
        view.apply { lifecycleOwner = this@AddAddressNameBottomSheetFragment
            // The layout's viewModel variable is bound to languageWords, not to a BaseViewModel.
            viewModel = languageWords
        }
        return view
    }

    override fun getViewModelClass() = BaseViewModel::class.java
}
