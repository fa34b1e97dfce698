/*
 * Edits a note for one cart item in a bottom sheet. The host sets note, itemId, selectedOptions
 * and position, the view prefills the input with note, and clicks on save go to a ClickListener
 * built with this fragment.
 */
package com.elmerio.controller.fragments.main.cart

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.clicks.ClickListener
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.SelectedOption
import com.elmerio.utils.BaseViewModel
import databinding.BottomSheetWriteNoteBinding
import utils.AppUtils

class WriteNoteBottomSheetFragment : NewBaseBottomSheetFragment<BottomSheetWriteNoteBinding, BaseViewModel>() {
    @JvmField
    var note: String = ""
    @JvmField
    var itemId: Long = 0L
    @JvmField
    var selectedOptions: ArrayList<SelectedOption> = arrayListOf()
    @JvmField
    var position: Int = 0
    /**
     * Its parameter types follow itemId, note, position and selectedOptions in that order, and it
     * is null by default.
     */
    @JvmField
    var onNoteSaved: ((Long, String, Int, ArrayList<SelectedOption>) -> Unit)? = null
    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is read only after super.onViewCreated returns.
        val binding = binding as BottomSheetWriteNoteBinding
        with(binding) {
            noteInput.setText(note)
            saveButton.setOnClickListener(ClickListener(this@WriteNoteBottomSheetFragment, 5))
            noteInput.requestFocus()
            // hideKeyboard runs only while the fragment has a context, and is skipped when the
            // fragment is detached.
            context?.let { AppUtils.hideKeyboard(it) }
        }
    }

    override fun inflateBinding(): BottomSheetWriteNoteBinding =
        BottomSheetWriteNoteBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WriteNoteBottomSheetFragment
            words = languageWords
        }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
