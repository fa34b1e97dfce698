/*
 * Base for dialog fragments using the NoMarginsDialog theme, with a full-width window whose height
 * follows its content.
 */
package com.elmerio.bases

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.mhatat.app.R
import com.elmerio.model.LanguageWords

open class BaseDialogFragment : Hilt_BaseDialogFragment() {

    lateinit var languageWords: LanguageWords


    override fun getTheme(): Int  {
        return R.style.NoMarginsDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment is shown embedded instead of as a dialog, dialog is null and the
        // window is left unchanged.
        dialog?.window?.setLayout(
            MATCH_PARENT,
            WRAP_CONTENT
        );


    }




}
