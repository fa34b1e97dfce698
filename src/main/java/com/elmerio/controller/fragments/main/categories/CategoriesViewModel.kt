/*
 * Sends a category request and passes each non-null Resource it emits to categoryClickListener,
 * which the fragment sets. Results that arrive while the listener is null are dropped.
 */
package com.elmerio.controller.fragments.main.categories

import androidx.lifecycle.LifecycleOwner
import com.elmerio.utils.BaseViewModel
import app.network3.Resource
import app.repo.requests.CategoryRequests

class CategoriesViewModel : BaseViewModel() {
    @JvmField
    var categoryClickListener: ((Resource<*>) -> Unit)? = null
    fun observeCategories(lifecycleOwner: LifecycleOwner) {
        CategoryRequests().makeRequest(1)
            .observe(lifecycleOwner) { resource ->
                resource?.let { categoryClickListener?.invoke(it) }
            }
    }
}
