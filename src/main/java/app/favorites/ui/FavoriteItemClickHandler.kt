/*
 * Forwards a clicked favorite's id to the fragment's fetchFavorites, together with the fixed code
 * 13.
 */
package app.favorites.ui

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment

class FavoriteItemClickHandler(private val fragment: FavoritesListFragment) : (Long) -> Unit {
    override fun invoke(favoriteId: Long) {
        fragment.fetchFavorites(13, favoriteId)
    }
}
