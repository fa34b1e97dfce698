/*
 * A dialog with a title, a message, and confirm and cancel buttons. `show` puts the texts into the
 * arguments and stores the confirm callback, then shows the dialog under the tag "LogoutDialog".
 * The lazy `title` and `message` read those arguments the first time `onViewReady` uses them, so
 * the arguments must be set before the view is ready. Cancel runs `onCancelCallback` and then
 * dismisses, while confirm is handed to `DispatchingClickListener` with this dialog and 5.
 */
package com.elmerio.controller.dialogs

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.MainDialogBinding
import app.ui.clicks.DispatchingClickListener

/**
 * The binding type is the general `ViewBinding`, so each use below casts it to
 * `MainDialogBinding`.
 */
class MainDialog : NewBaseDialogFragment<ViewBinding, BaseViewModel>() {

    // Store custom callbacks
    @JvmField
    var onConfirmCallback: (() -> Unit)? = null
    @JvmField
    var onCancelCallback: (() -> Unit)? = null

    /**
     * The value is read once, and a missing argument or a null text becomes an empty string.
     */
    private val title by lazy { arguments?.getString("title") ?: "" }
    private val message by lazy { arguments?.getString("message") ?: "" }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun inflateBinding(): ViewBinding {
        val binding = MainDialogBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MainDialog
        }
        // The language words are bound before the binding goes back to the base class.
        binding.lang = languageWords
        return binding
    }

    override fun onViewReady() {
        (binding as MainDialogBinding).title.text = title
        (binding as MainDialogBinding).message.text = message

        (binding as MainDialogBinding).confirmButton.setOnClickListener(DispatchingClickListener(this, 5))

        (binding as MainDialogBinding).cancelButton.setOnClickListener {
            // The callback runs before the dismiss, and with no callback the dialog only
            // dismisses.
            onCancelCallback?.invoke()
            dismiss()
        }
    }

    /**
     * Shows the dialog with [titleText] and [messageText]; [onConfirm] runs when the user confirms
     * (the logout, the order cancel).
     */
    fun show(
        fragmentManager: FragmentManager,
        titleText: String?,
        messageText: String?,
        onConfirm: (() -> Unit)? = null
    ) {
        // Each call replaces the arguments completely, and a null text is stored as null, which
        // the lazy fallback turns into "".
        arguments = Bundle().apply {
            putString("title", titleText)
            putString("message", messageText)
        }
        onConfirmCallback = onConfirm
        show(fragmentManager, "LogoutDialog")
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
