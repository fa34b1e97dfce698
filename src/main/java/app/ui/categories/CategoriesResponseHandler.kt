/*
 * Drives the categories screen from request Resources. Loading shows the refresh indicator and
 * success hands the category list to the fragment. Errors change nothing, so the indicator stays
 * on until a later status other than LOADING, SUCCESS or ERROR clears it.
 */
package app.ui.categories

import databinding.FragmentCategoriesBinding
import app.network3.Resource
import app.network3.ResponseStatus
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.ResponseListModel
import com.elmerio.model.StoreCategory

class CategoriesResponseHandler (val fragment: CategoriesFragment): Function1<Resource<*>, Unit>{

    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            ResponseStatus.LOADING -> {
                (fragment.binding as FragmentCategoriesBinding).refreshLayout.isRefreshing = true
            }
            ResponseStatus.SUCCESS -> {
                // This is an unchecked cast, and null data passes null on to prepareCategories.
                val responseList = theResponse.data as ResponseListModel<StoreCategory>?
                val data = responseList?.data
                fragment.prepareCategories(data)
            }
            ResponseStatus.ERROR -> {
                // Errors leave the refresh indicator untouched
            }
            else -> {
                (fragment.binding as FragmentCategoriesBinding).refreshLayout.isRefreshing = false
            }
        }
    }
}
