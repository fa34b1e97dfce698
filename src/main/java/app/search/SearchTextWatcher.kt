/*
 * Restarts the debounce timer on each edit that leaves three or more characters, so a search fires
 * only after one second without typing. Shorter text cancels any pending search, empties the
 * results and calls w0(true) on the cancel control.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.ui.platform.w0

internal class SearchTextWatcher(
    private val debounceTimer: SearchDebounceTimer,
    private val searchBar: SearchBarView2
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            // For example, "ab" clears the list and leaves only the blank footer row, while "abc"
            // restarts the countdown.
            if (it.length > 2) {
                debounceTimer.cancel()
                debounceTimer.start()
            } else {
                debounceTimer.cancel()
                searchBar.products.clear()
                searchBar.adapter.notifyDataSetChanged()
                searchBar.binding.searchBarView.cancel.w0(true)
            }
        }
    }
}
