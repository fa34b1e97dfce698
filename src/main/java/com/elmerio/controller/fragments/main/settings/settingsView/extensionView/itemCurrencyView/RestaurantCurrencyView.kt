/*
 * Shows a caption above a spinner of currencies and passes the user's pick to argOnSelectCurrency.
 * setData refills the currencies list the adapter was built with, attaches this view as the
 * spinner's listener and preselects the currency that CurrencyStorage holds. onItemSelected calls
 * the callback only when the picked code differs from the stored one, so that preselection is not
 * reported as a change.
 */
package com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView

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
import com.elmerio.model.Currency
import com.elmerio.model.LanguageWords


import app.storage.CurrencyStorage

import app.currencypicker.CurrencyAdapter
import app.currencypicker.ExtensionItemLayout

class RestaurantCurrencyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ExtensionItemLayout(context, attrs), AdapterView.OnItemSelectedListener {
    /**
     * Passed to the adapter at construction; setData clears and refills this same instance and
     * then notifies the adapter.
     */
    val currencies = arrayListOf<Currency>()
    val spinner: Spinner
    val adapter = CurrencyAdapter(context, currencies)
    lateinit var languageWords: LanguageWords
    /**
     * Stays silent while null; it receives a currency only when its code differs from the stored
     * one.
     */
    internal var argOnSelectCurrency: ((Currency) -> Unit)? = null

    init {
        val textView = TextView(context).apply {
            setTextColor(b2_2.C(this, R.color.dimmed_text))
            textSize = 16f
            text = AppUtils.getWord(languageWords.common.titles, "currency")
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START

            val params = AppUtils.createFrameLayoutParams(2, 2, 0, 0, 85, 12)
            includeFontPadding = false
            setPadding(0, 0, 0, 0)
            val padding = b2_2.i0(this, 16f)
            setPadding(padding, padding, padding, 0)
            layoutParams = params
        }
        spinner = Spinner(context).apply {
            adapter = this@RestaurantCurrencyView.adapter
            setBackgroundColor(Color.WHITE)

            layoutParams = AppUtils.createLinearLayoutParams(1, 0, b2_2.i0(this, 50f), 0f, 22)

            val padding = b2_2.i0(this, 4f)
            setPadding(padding, 0, padding, 0)
        }
        setOrientation(LinearLayout.VERTICAL)
        addView(textView)
        addView(spinner)
        layoutParams = AppUtils.createFrameLayoutParams(1, 2, 0, 0, 0, 28)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // For example, if storage holds the code of currencies[2], picking index 2 calls nothing,
        // while picking index 0 with another code calls the callback.
        if (currencies[position].code != CurrencyStorage().getCurrency(context))
            argOnSelectCurrency?.invoke(currencies[position])
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }

    /**
     * A null list leaves the items, the listener and the selection as they were.
     */
    internal fun setData(value: ArrayList<Currency>?) {
        value?.let { currencyList ->
            currencies.clear()
            currencies.addAll(currencyList)
            adapter.notifyDataSetChanged()
            // The listener is attached only after the items are in place, so no selection is
            // reported against an empty list.
            spinner.onItemSelectedListener = this
            val currentCurrency = CurrencyStorage().getCurrency(context)
            // preselect the stored currency if it is in the list
            val index = currencyList.indexOfFirst {
                // A null code never matches, even when the stored currency is also null.
                it.code != null && it.code == currentCurrency
            }
            if (index != -1) spinner.setSelection(index)
        }
    }

}
