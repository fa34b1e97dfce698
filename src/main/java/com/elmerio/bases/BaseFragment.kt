/*
 * Base for fragments that report to a host activity implementing FragmentCallback. On start it
 * sends a non-empty title taken from the arguments and prepares the activity. On stop it asks the
 * host to hide its loader.
 */
package com.elmerio.bases

import android.content.Context
import android.os.Bundle
import android.view.View
import app.callbacks2.FragmentCallback
import com.elmerio.model.LanguageWords
import com.elmerio.model.enums.FragmentFunctionType
import utils.AppUtils

open class BaseFragment : Hilt_BaseFragment() {
    @JvmField
    var callback: FragmentCallback? = null

    /**
     * Read once from the the_title argument and cached; it stays null if the arguments are absent
     * when it is first read.
     */
    val title by lazy{
        arguments?.getString("the_title", null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = activity as FragmentCallback
        } catch (e: ClassCastException) {
            // The host activity does not implement FragmentCallback
        }
    }

    lateinit var languageWords: LanguageWords

    override fun onStart() {
        title?.let {
            if (it.isNotEmpty())
                callback?.dispatch(FragmentFunctionType.SetTitle, title)
        }
        activity?.let {
            AppUtils.prepareActivity(it)
        }
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        callback?.dispatch(FragmentFunctionType.HideLoader)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout and text direction follow the locale, so right-to-left languages mirror the view.
        view.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        view.textDirection = View.TEXT_DIRECTION_LOCALE


    }
}
