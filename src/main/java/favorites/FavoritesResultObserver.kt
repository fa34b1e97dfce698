/*
 * Turns each status of a favorites request into screen actions. Loading shows the loader;
 * finishing stops the pull-to-refresh spinner and hides the loader; an error shows its message in
 * a failure toast. On success, request 13 shows the removal toast and fetches the list again with
 * request 3, while any other request stores the returned favorites and hands them to the fragment.
 */
package favorites

import androidx.lifecycle.Observer
import app.network3.Resource
import app.network3.ResponseStatus
import app.storage.PrefsStore
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.ResponseListModel
import com.elmerio.model.components.Favorite
import com.elmerio.model.enums.FragmentFunctionType
import utils.AppUtils

/**
 * The wishlist screen's answers: 3 the favorites, shown and kept as "favorites_api"; 13 a product
 * taken off the list (id), which is then loaded again.
 */
class FavoritesResultObserver(
    private val request: Int,
    private val fragment: FavoritesListFragment,
    private val id: Long
) : Observer<Resource<*>?> {
    override fun onChanged(value: Resource<*>?) {
        // A null resource, or one with no status, is ignored.
        when (value?.status ?: return) {
            ResponseStatus.LOADING -> fragment.callback?.dispatch(FragmentFunctionType.ShowLoader, null)
            ResponseStatus.FINISH_LOADING -> {
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.callback?.dispatch(FragmentFunctionType.HideLoader, null)
            }
            ResponseStatus.ERROR -> fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioFailedToast, value.message)
            // Only 13 gets the removal path; every other code, not just 3, is treated as a list
            // result.
            ResponseStatus.SUCCESS -> if (request == 13) {
                fragment.callback?.dispatch(FragmentFunctionType.ShowElmerioSuccessToast,
                    AppUtils.getWord(fragment.languageWords.pages.products, "remove_from_wishlist"))
                fragment.fetchFavorites(3)
            } else {
                // Items that are not Favorite are dropped; if the data is not a ResponseListModel
                // the result is null.
                val favorites = (value.data as? ResponseListModel<*>)?.data?.filterIsInstance<Favorite>()
                // Saving is skipped when the fragment has no context; a null result is stored as
                // an empty list, while showFavorites still receives null.
                fragment.context?.let { PrefsStore().saveList(it, favorites.orEmpty(), "favorites_api") }
                fragment.showFavorites(favorites?.let { ArrayList(it) })
            }
        }
    }
}
