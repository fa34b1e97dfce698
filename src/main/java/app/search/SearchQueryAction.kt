/*
 * Zero-argument action that hides the results list and the keyboard, then hands the search field's
 * current text to onQuery.
 */
package app.search

import android.view.View
import kotlin.jvm.internal.Lambda

internal class SearchQueryAction(private val searchBar: SearchBarView2,
    private val onQuery: (String) -> Unit) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {

        searchBar.binding.rvSearchResults.visibility = View.GONE
        searchBar.hideKeyboard()
        val searchBarView = searchBar.binding.searchBarView
        onQuery.invoke(searchBarView.etSearch.text.toString())
    }

}
