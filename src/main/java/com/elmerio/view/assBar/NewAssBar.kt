/*
 * Shows a strip that holds a category tab bar and a search bar, both placed with the same
 * constraint params and colored with the app's action bar color, and all three start hidden.
 * setMode decides which child, and whether the strip itself, is visible, either from a bar type or
 * by toggling search on and off. setCategories rebuilds the tabs. setSearchListeners sends
 * autocomplete taps back to the caller, and setHint and setItemsAutoComplete pass data straight to
 * the search bar.
 */
package com.elmerio.view.assBar

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import categories.CategoryTabBar
import com.elmerio.model.ResponseListModel
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder
import utils.AppUtils
import utils.AppUtils.createConstraintLayoutParams
import app.search.SearchBarView2

class NewAssBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    internal val categoriesBar =
        CategoryTabBar(context).apply {
            visibility = View.GONE
            setBackgroundColor(AppSettingsHolder.getInstance().actionBarColor)
            layoutParams = createConstraintLayoutParams(1, 2)
        }
    internal val searchBar =
        SearchBarView2(context).apply {
            visibility = View.GONE
            setBackgroundColor(AppSettingsHolder.getInstance().actionBarColor)
            layoutParams = createConstraintLayoutParams(1, 2)
        }

    init {
        visibility = View.GONE
        setBackgroundColor(AppSettingsHolder.getInstance().actionBarColor)
        addView(categoriesBar)
        addView(searchBar)
    }

    /**
     * With toggle=false only type matters. With toggle=true, type only decides what is shown when
     * search is closed: Category brings the tabs back, and any other value hides the whole strip.
     */
    internal fun setMode(
        type: AssistantBarType?,
        toggle: Boolean = false,
    ) {
        if (toggle) {
            // Search opens if it is hidden or the whole strip is hidden. Example: when the strip
            // is GONE but the search child was left VISIBLE, a toggle opens search rather than
            // closing it.
            if (searchBar.visibility == View.GONE || visibility == View.GONE) {
                searchBar.visibility = View.VISIBLE
                // Showing the keyboard and focusing the search field let the user type at once.
                AppUtils.showKeyboard(context)
                searchBar.binding.searchBarView.etSearch.requestFocus()
                visibility = View.VISIBLE
                categoriesBar.visibility = View.GONE
            } else {
                searchBar.visibility = View.GONE
                // The keyboard is hidden together with the search bar so it does not stay on
                // screen.
                searchBar.hideKeyboard()
                if (type == AssistantBarType.Category) {
                    categoriesBar.visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        } else {
            when (type) {
                AssistantBarType.Category -> {
                    visibility = View.VISIBLE
                    categoriesBar.visibility = View.VISIBLE
                    searchBar.visibility = View.GONE
                }

                AssistantBarType.Search -> {
                    visibility = View.VISIBLE
                    categoriesBar.visibility = View.GONE
                    searchBar.visibility = View.VISIBLE
                }

                else -> {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * Builds one tab per category, with a synthetic first entry named mainItemName ahead of the
     * items. Example: two items produce three tabs, and the tab for mainItemName is selected.
     */
    internal fun setCategories(
        items: ArrayList<StoreCategory>,
        mainItemName: String,
    ) {
        categoriesBar.removeAllTabs()
        val mainCategory = StoreCategory()
        mainCategory.name = mainItemName
        // The list is cleared so repeated calls replace the categories and do not add to them.
        categoriesBar.categories.clear()
        categoriesBar.categories.add(mainCategory)
        categoriesBar.categories.addAll(items)
        for (category in categoriesBar.categories) {
            val view = TextView(categoriesBar.context)
            view.textSize = 14.0F
            view.setTextColor(categoriesBar.textColor)
            b2_2.V0(view, 0)
            view.text = category.name
            view.gravity = Gravity.CENTER
            view.maxLines = 1
            view.ellipsize = TextUtils.TruncateAt.END
            val padding = b2_2.i0(view, 5.0F)
            view.setPadding(padding, 0, padding, 0)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val tab = categoriesBar.newTab()
            tab.setCustomView(view)
            // the first tab added becomes the selected one
            categoriesBar.addTab(tab, categoriesBar.tabCount == 0)
        }
        // The tab bar is registered as its own listener only after all tabs exist.
        categoriesBar.addOnTabSelectedListener(categoriesBar)
        // Posting the scroll lets it run after the new tabs are laid out, which brings the bar
        // back to the start.
        Handler().post { categoriesBar.scrollTo(0, 0) }
    }

    internal fun setSearchListeners(
        search: ((id: Long, search: String) -> Unit?),
        query: ((query: String) -> Unit?),
    ) {
        searchBar.adapter.onItemClick = { id, name -> search(id, name) }
        // An empty-result tap sends the text currently in the search field, not a stored query.
        searchBar.adapter.onEmptyClick = { query(searchBar.binding.searchBarView.etSearch.text.toString()) }
    }

    internal fun setHint(hint: String) {
        searchBar.setHint(hint)
    }

    internal fun setItemsAutoComplete(items: ResponseListModel<Product>?) {
        // A null response or null data becomes an empty list, so the search bar always receives a
        // list.
        searchBar.setData(items?.data ?: arrayListOf())
    }
}
