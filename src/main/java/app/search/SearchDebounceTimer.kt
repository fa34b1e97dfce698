/*
 * One-second countdown that does nothing on ticks. When it finishes, it shows the results list,
 * passes the field's current text to onFinished and calls w0(false) on the cancel control. The
 * text is read at finish time, so after restarts the latest input is what gets sent.
 */
package app.search

import android.os.CountDownTimer
import android.view.View
import androidx.compose.ui.platform.w0

internal class SearchDebounceTimer(
    private val searchBar: SearchBarView2,
    private val onFinished: (String) -> Unit) : CountDownTimer(1000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {

        searchBar.binding.rvSearchResults.visibility = View.VISIBLE
        val str = searchBar.binding.searchBarView.etSearch.text.toString()
        onFinished(str)
        searchBar.binding.searchBarView.cancel.w0(false)
    }
}
