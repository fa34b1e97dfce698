/*
 * Holds the favorites list that the adapter was built with, so the fragment's edits to it appear
 * once the adapter is notified. It also holds a single-event message stream.
 */
package com.elmerio.controller.fragments.sub.favoritesList

import app.callbacks2.SingleLiveEvent
import com.elmerio.model.components.Favorite
import com.elmerio.utils.BaseViewModel
import app.favorites.ui.FavoritesAdapter
import app.network3.ErrorMapper

class FavoritesListViewModel(val repository: ErrorMapper) : BaseViewModel() {

    val favorites = arrayListOf<Favorite>()
    val favoritesAdapter = FavoritesAdapter(favorites).apply {
        setHasStableIds(true)
    }

    val messages = SingleLiveEvent<String>()

}
