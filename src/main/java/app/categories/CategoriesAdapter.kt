/*
 * Shows store categories as rows, and a row with sub-categories gets its own nested instance of
 * this adapter, so the tree is drawn as rows inside rows. setCategories fills the list. Binding
 * styles each row; for a row with children it prepends a "display all" entry, builds the child
 * adapter and hands down the callbacks and the nested flag. Set the callbacks and isNested before
 * rows are bound, since each bind copies their current values.
 */
package app.categories

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryClickListener
import app.category.CategoryItemView
import utils.getWord as stringValue
import com.mhatat.app.R
import com.elmerio.model.StoreCategory
import androidx.compose.ui.platform.C as getColorCompat
import androidx.compose.ui.platform.w0 as setGone

class CategoriesAdapter(val isTopLevel: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val categories = ArrayList<StoreCategory>()

    var onCategoryClick: ((StoreCategory) -> Unit)? = null
    var onThirdLevelClick: ((StoreCategory) -> Unit)? = null
    var isNested = false

    /**
     * A null list is ignored and the current rows stay. Otherwise the contents are copied, so
     * later changes to the caller's list show only when this is called again.
     */
    fun setCategories(list: ArrayList<StoreCategory>?) {
        list?.let {
            categories.clear()
            categories.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Takes effect only when stable ids are turned on, as they are for the child adapters; it
     * comes from the hash of the category id, so a category keeps its id across rebinds.
     */
    override fun getItemId(position: Int) = categories[position].id.hashCode().toLong()

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(CategoryItemView(parent.context, null))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as CategoryItemView
        val category = categories[position]
        view.argOnCategoryClick = onCategoryClick
        view.onThirdLevelClick = onThirdLevelClick
        val isTop = isTopLevel
        val nested = isNested
        // The "offers" category is highlighted in red
        if (category.id == "offers") {
            view.binding.tvName.setTextColor(view.getColorCompat(R.color.red))
        } else {
            view.binding.tvName.setTextColor(view.getColorCompat(R.color.default_text_color))
        }
        category.name?.let { view.binding.tvName.text = it }
        if (category.items.isNullOrEmpty()) {
            view.binding.ivArrow.setGone(true)
        } else {
            view.binding.ivArrow.setGone(false)
            // The first sub-entry opens the whole category. It goes into a copy, so a row bound
            // again does not add a second one.
            val items = ArrayList(category.items.orEmpty())
            items.add(
                0,
                StoreCategory(
                    category.id,
                    category.numId,
                    view.languageWords.blocks.home.stringValue("display_all")
                )
            )
            // A fresh child adapter is built on every bind and created as top level, so rows at
            // every depth below pass true for top level to their click listener; the nested flag
            // is handed down unchanged.
            val subAdapter = CategoriesAdapter(true)
            subAdapter.setHasStableIds(true)
            view.categoriesAdapter = subAdapter
            subAdapter.isNested = nested
            subAdapter.setCategories(items)
            // Copying the callbacks down means a tap on a sub-category at any depth reaches the
            // same handlers as a tap on a top-level row.
            view.categoriesAdapter?.apply {
                onCategoryClick = view.argOnCategoryClick
                onThirdLevelClick = view.onThirdLevelClick
            }
            val recyclerView = view.binding.rvSubCategories
            recyclerView.setItemViewCacheSize(30)
            recyclerView.adapter = view.categoriesAdapter
        }
        view.setOnClickListener(CategoryClickListener(category, view, nested, isTop))
    }

    class CategoryViewHolder(view: CategoryItemView) : RecyclerView.ViewHolder(view)
}
