/*
 * Search screen container that inflates the search bar and results list and owns the product list
 * the results adapter reads. The adapter is built around this same products instance, so setData
 * and other search classes change that list in place and then notify the adapter. Collaborators
 * reach into binding, products and adapter directly.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks2.AnalyticsTracker
import app.databinding.SearchProductsBindingBase
import app.ui.listeners.ClickListener
import com.elmerio.model.components.Product

class SearchBarView2(context: Context) : ConstraintLayout(context) {
    companion object {
        const val NO_VALUE: Int = 0
    }

    @JvmField
    internal val products: ArrayList<Product> = ArrayList()
    @JvmField
    internal val adapter: SearchResultsAdapter = SearchResultsAdapter(products)

    lateinit var binding: SearchProductsBindingBase

    init {
        val inflater: LayoutInflater = (this.getContext().getSystemService("layout_inflater") as LayoutInflater)

        this.binding =
            SearchProductsBindingBase.inflate(
                inflater,
                this,
                false)
        this.addView(this.binding.root)

        binding.rvSearchResults.apply {
            adapter = this@SearchBarView2.adapter
            val context = context
            layoutManager = LinearLayoutManager(context)
        }

        binding.searchBarView.cancel.setOnClickListener(ClickListener(this, 26))
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchBarView.etSearch.windowToken, 0)
    }

    internal fun setData(newItems: ArrayList<Product>) {
        // Both analytics events fire on every call, including calls that the guard below then
        // ignores.
        AnalyticsTracker.logEvent("search_product")
        AnalyticsTracker.logScreenView("MainActivity", "نتائج البحث")

        // Results that arrive after the search field has been emptied are dropped, so a late
        // response does not undo clearing the text.
        if (this.binding.searchBarView.etSearch.getText().length <= 0) return
        products.clear()
        products.addAll(newItems)
        adapter.notifyDataSetChanged()
    }

    internal fun setHint(hint : String) {
        binding.searchBarView.etSearch.hint = hint;
    }
}
