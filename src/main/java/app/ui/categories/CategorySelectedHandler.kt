package app.ui.categories

import cj.a0_2
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.StoreCategory
import com.elmerio.utils2.e_2

class CategorySelectedHandler(val fragment: CategoriesFragment) : Function1<StoreCategory?, Unit> {
    override fun invoke(category: StoreCategory?) {
        // A null category passes null for both the mapped value and the name, along with the
        // adapter's current items.
        e_2.P(fragment, category?.let { a0_2.A(it) }, category?.name, fragment.adapter.items)
    }
}
