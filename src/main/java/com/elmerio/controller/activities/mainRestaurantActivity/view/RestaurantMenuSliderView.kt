/*
 * Shows a menu strip in a RecyclerView: setData rebuilds the list with one fixed, preselected home
 * entry followed by one entry per SettingAbout, then pushes that list and the click callback into
 * the adapter.
 */
package com.elmerio.controller.activities.mainRestaurantActivity.view

import android.view.ViewGroup
import app.slider.RestaurantSliderAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.RestaurantSliderMenu
import com.elmerio.model.SettingAbout
import views.BaseView

class RestaurantMenuSliderView(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {

    val adapter = RestaurantSliderAdapter()
    val menuItems = arrayListOf<RestaurantSliderMenu>()
    /**
     * Read only inside setData, so it must be assigned before that call; a later change does not
     * reach the adapter.
     */
    internal var onClick : ((RestaurantSliderMenu) -> Unit)? = null
    /**
     * Must be set before setData, which reads the home title from it; otherwise the lateinit
     * access throws.
     */
    lateinit var languageWords: LanguageWords

    init {
        inflate(context, R.layout.view_restaurant_menu_slider, this)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
        findViewById<RecyclerView>(R.id.rv_menu_slider).adapter = adapter
    }

    internal fun setData(it: ArrayList<SettingAbout>?) {
        menuItems.clear()
        menuItems.add(
            RestaurantSliderMenu(
                id = 0L,
                name =  languageWords.common.titles["home"] ,
                icon =  "\uecb7",
                isSelected = true
            )
        )
        // A null list leaves only the home entry, and an item with a null id gives an entry with a
        // null id.
        it?.forEach {aboutItem ->
            menuItems.add(
                RestaurantSliderMenu(
                    id = aboutItem.id?.toLong(),
                    name =  aboutItem.name,
                    icon =  "\uEDCB"
                )
            )
        }
        adapter.onItemClick = onClick
        // The adapter's own list is cleared and refilled with the same entries rather than
        // replaced, then fully redrawn.
        adapter.items.clear()
        adapter.items.addAll(menuItems)
        adapter.notifyDataSetChanged()

    }
}
