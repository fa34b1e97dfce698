/*
 * Shows a caption above a spinner of app languages and passes the user's pick to
 * argOnSelectLanguage. The items live in the adapter's own items list. setData refills that list,
 * attaches this view as the spinner's listener and selects the language that LanguageStorage
 * reports as current. onItemSelected looks up the position and calls the callback only when the
 * picked ISO code differs from the current one, so reselecting the active language is ignored. The
 * spinner's padding depends on the theme type held by AppSettingsHolder, which is read once during
 * construction.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.compose.ui.platform.b2_2

import utils.AppUtils

import com.mhatat.app.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.singleton.AppSettingsHolder

import app.languagepicker.InjectedLinearLayout
import app.languagepicker.LanguageAdapter


import app.storage.LanguageStorage

import androidx.core.content.ContextCompat

class ItemLanguageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : InjectedLinearLayout(context, attrs), AdapterView.OnItemSelectedListener {
    val spinner: Spinner
    val adapter = LanguageAdapter(context)
    lateinit var languageWords: LanguageWords
    lateinit var appSetting: AppSetting
    /**
     * Stays silent while null; it receives a language only when its ISO code differs from the
     * current app language.
     */
    internal var argOnSelectLanguage: ((AppSetting.Supported) -> Unit)? = null

    init {
        val textView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.dimmed_text))
            textSize = 16f
            text = AppUtils.getWord(languageWords.common.titles, "language")
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START

            val params = AppUtils.createFrameLayoutParams(2, 2, 0, 0, 85, 12)
            includeFontPadding = false
            setPadding(0, 0, 0, 0)
            val horizontalPadding = b2_2.i0(this, 16f)
            val verticalPadding = b2_2.i0(this, 6f)
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            layoutParams = params
        }
        spinner = Spinner(context).apply {
            adapter = this@ItemLanguageView.adapter
            setBackgroundColor(Color.WHITE)

            layoutParams = AppUtils.createLinearLayoutParams(1, 0, b2_2.i0(this, 50f), 0f, 22)

            // With the menu theme only a left padding derived from 8f is set; any other theme gets
            // 4f on the left and 16f on the right. A later theme change does not re-pad a view
            // that already exists.
            if (AppSettingsHolder.singletonAppData.themeType == AppData.ThemeType.menu) setPadding(b2_2.i0(this, 8f), 0, 0, 0)
            else setPadding(b2_2.i0(this, 4f), 0, b2_2.i0(this, 16f), 0)
        }
        setOrientation(LinearLayout.VERTICAL)
        addView(textView)
        addView(spinner)
        layoutParams = AppUtils.createFrameLayoutParams(1, 2, 0, 0, 0, 28)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // getOrNull yields null for a position outside items, for example position 5 with three
        // languages, so nothing is invoked and nothing throws.
        adapter.items.getOrNull(position)?.let { selectedAppLanguage ->
            if (selectedAppLanguage.isoCode != LanguageStorage.getInstance()
                    .getCurrentLanguage(context).isoCode
            )
                argOnSelectLanguage?.invoke(selectedAppLanguage)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }

    /**
     * A null list changes nothing. Otherwise the adapter's list is cleared and refilled in place
     * and the adapter is notified, so the spinner shows the new entries.
     */
    internal fun setData(availableLanguages: ArrayList<AppSetting.Supported>?) {
        availableLanguages?.let {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
            // The listener is set only after the items are loaded, so selections are never
            // reported against an empty adapter.
            spinner.onItemSelectedListener = this
            val appLanguage = LanguageStorage.getInstance().getCurrentLanguage(context)
            // preselect the current app language; -1 when it is not in the list
            spinner.setSelection(
                it.indexOfFirst { language ->
                    language.isoCode == appLanguage.isoCode
                }
            )
        }
    }
}
