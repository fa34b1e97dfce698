/*
 * Adapts a currency list to a spinner using the platform's simple spinner layouts. ArrayAdapter
 * builds both the closed view and the dropdown rows, and label then replaces their text.
 */
package app.currencypicker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.elmerio.model.Currency

/**
 * The currency picker's rows: each currency's name, or its code when it has no name.
 */
class CurrencyAdapter(
    context: Context,
    private val currencies: ArrayList<Currency>
) : ArrayAdapter<Currency>(context, android.R.layout.simple_spinner_item, currencies) {

    init {
        // The open list uses the platform's dropdown item layout, and the closed spinner uses
        // simple_spinner_item.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getDropDownView(position, convertView, parent), position)

    /**
     * Reads the same list ArrayAdapter was built over, by position. A view that is not a TextView
     * is returned unchanged. A currency with neither name nor code sets null text, which a
     * TextView shows as empty.
     */
    private fun label(view: View, position: Int): View {
        val currency = currencies[position]
        (view as? TextView)?.text = currency.name ?: currency.code
        return view
    }
}
