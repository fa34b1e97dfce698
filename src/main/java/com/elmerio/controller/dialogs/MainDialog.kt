package com.elmerio.controller.dialogs

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.MainDialogBinding

class MainDialog : NewBaseDialogFragment() {

    // Store custom callbacks
    var onConfirmCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null

    /**
     * Read once on first access; a missing argument shows as empty text.
     */
    private val title by lazy { arguments?.getString("title") ?: "" }
    private val message by lazy { arguments?.getString("message") ?: "" }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun inflateBinding(): ViewBinding {
        val binding = MainDialogBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MainDialog
        }
        binding.lang = languageWords
        return binding
    }

    override fun onViewReady() {
        (_binding as MainDialogBinding).title.text = title
        (_binding as MainDialogBinding).message.text = message

        (_binding as MainDialogBinding).confirmButton.setOnClickListener {
            // A non-null callback returns Unit, so dismiss runs only when no confirm callback is
            // set; otherwise the callback must close the dialog.
            onConfirmCallback?.invoke() ?: dismiss()
        }

        (_binding as MainDialogBinding).cancelButton.setOnClickListener {
            // Cancel always dismisses, whether or not a callback is set.
            onCancelCallback?.invoke()
            dismiss()
        }
    }

    companion object {
        fun show(
            dialog: MainDialog,
            fragmentManager: FragmentManager,
            titleText: String,
            messageText: String,
            onCancelCallback: (() -> Unit)? = null
        ) {
            dialog.show(fragmentManager, "LogoutDialog")

            val args = Bundle().apply {
                putString("title", titleText)
                putString("message", messageText)
            }

            dialog.arguments = args
            // show always clears any earlier confirm callback, so confirm just dismisses.
            dialog.onConfirmCallback = null
            dialog.onCancelCallback = onCancelCallback
        }
    }
}
