/*
 * Passes the picked category to e_2.P, serialised to JSON with Gson or null when there is none,
 * together with its name and the adapter's full category list.
 */
package app.ui.categories

import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.StoreCategory
import com.elmerio.utils2.e_2
import com.google.gson.Gson

class CategorySelectedHandler(val fragment: CategoriesFragment) : Function1<StoreCategory?, Unit> {
    override fun invoke(category: StoreCategory?) {
        e_2.P(fragment, category?.let { Gson().toJson(it) }, category?.name, fragment.adapter.categories)
    }
}
