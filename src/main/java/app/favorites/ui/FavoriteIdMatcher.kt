/*
 * A predicate that matches a Favorite whose id equals the given id.
 */
package app.favorites.ui

import com.elmerio.model.components.Favorite

class FavoriteIdMatcher(private val id: Long) : (Favorite) -> Boolean {
    override fun invoke(favorite: Favorite): Boolean {
        return favorite.id == id
    }
}
