/*
 * Two-argument callback that hides the results list and the keyboard, then forwards the category
 * id and name unchanged to onSearch.
 */
package app.search

import android.view.View
import kotlin.jvm.internal.Lambda

internal class SearchSubmitHandler(
    private val searchBar: SearchBarView2,
    private val onSearch: (Long, String) -> Unit) : Lambda<Unit>(2),
    (Long, String) -> Unit {
    override fun invoke(categoryId: Long, name: String) {

        searchBar.binding.rvSearchResults.visibility = View.GONE
        searchBar.hideKeyboard()
        onSearch.invoke(categoryId, name)
    }
}
