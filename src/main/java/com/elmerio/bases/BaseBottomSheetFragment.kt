/*
 * Base for bottom sheets that keeps the host activity as a FragmentCallback on attach. When the
 * host does not implement it, callback stays null, so callers must use it with a safe call.
 */
package com.elmerio.bases

import android.app.Activity
import android.content.Context
import app.callbacks2.FragmentCallback
import com.elmerio.model.LanguageWords
import app.observers.BottomSheetShowListener

open class BaseBottomSheetFragment : Hilt_BaseBottomSheetFragment() {
    @JvmField
    var callback: FragmentCallback? = null
    /**
     * Not assigned in this class; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            callback = activity as FragmentCallback
        } catch (e: ClassCastException) {
            // The host activity does not implement FragmentCallback
        }
    }
    fun attachShowListener() {
        // Does nothing when the dialog does not exist yet.
        dialog?.setOnShowListener(BottomSheetShowListener(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = activity as FragmentCallback
        } catch (e: ClassCastException) {
            // The host activity does not implement FragmentCallback
        }
    }

    companion object {
        const val ZERO = 0
    }
}
