/*
 * Builds a horizontal row of tabs from a list of strings and keeps one of them selected. populate
 * must run first: it creates a TabItemView for each string, uses the string's index as the view id
 * and registers this class as the click listener. A click goes through onClick into selectTab.
 * selectTab restyles every item, selects the tapped one, stores the matching list type in default
 * shared preferences under "list_type" and notifies argTabItemClick. populate can also restore
 * that stored choice when asked to read the cache.
 */
package com.elmerio.view.tapView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.media.b_2
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import app.storage.ListType
import tab.TabItemView
import java.io.StringReader

class TabView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet), View.OnClickListener {
    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    /**
     * Receives the newly selected index after selectTab has restyled the items and saved the
     * preference.
     */
    internal var argTabItemClick: ((Int) -> Unit)? = null

    internal var currentPosition: Int = Companion.DEFAULT_INDEX
    internal val items = arrayListOf<TabItemView>()

    init {
        // set default values
        orientation = HORIZONTAL
        background = b_2.d(0, 0, -1, b2_2.i0(this, 8f).toFloat()).apply {
            setColor(ColorStateList.valueOf(0xFFEAEAEA.toInt()))
        }
    }

    /**
     * Determines index the item which will be currently selected
     *
     * @param index the index that will be passed for the currently item
     */
    internal fun selectTab(index: Int) {
        // Selecting the tab that is already current does nothing: no restyle, no preference write
        // and no callback.
        if (currentPosition == index) return
        items.forEach {
            it.setTextColor(Color.BLACK)
            it.background = b_2.d(0, 0, -1, b2_2.i0(it, 8f).toFloat()).apply {
                setColor(ColorStateList.valueOf(0xFFEAEAEA.toInt()))
            }
        }
        items[index].select()

        // Only index 0 maps to Vertical; any other index, such as tapping the third tab, stores
        // Horizontal.
        val listType = if (index == 0) ListType.Vertical else ListType.Horizontal
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("list_type", Gson().toJson(listType))
            .apply()

        currentPosition = index
        argTabItemClick?.invoke(index)
    }

    internal fun populate(
        items: ArrayList<String>,
        isIconic: Boolean,
        getCurrentSelectedFromCache: Boolean
    ) {
        var listType = ListType.Vertical
        items.forEachIndexed() { index, item ->
            TabItemView(context).also {
                // create iconic view
                if (isIconic) {
                    it.typeface = Typeface.create(
                        Typeface.createFromAsset(it.context.assets, "fonts/sallaicons.ttf"),
                        Typeface.NORMAL
                    )
                    it.textSize = 15f
                    val doublePadding = b2_2.i0(it, 16f)
                    val defaultPadding = b2_2.i0(it, 8f)
                    it.setPadding(doublePadding, defaultPadding, doublePadding, defaultPadding)
                }

                // handle item clicking
                it.id = index
                it.text = item
                it.setOnClickListener(this)
                addView(it)
                this.items.add(it)
            }
        }
        if(getCurrentSelectedFromCache) {
            val typeval = PreferenceManager.getDefaultSharedPreferences(context).getString("list_type", "") ?: ""
            val jsonReader = JsonReader(StringReader(typeval))
            // Lenient mode relaxes Gson's JSON syntax rules for the stored string; a null result
            // falls back to Vertical below.
            jsonReader.isLenient = true
            listType = Gson().fromJson<ListType>(jsonReader, ListType::class.java) ?: ListType.Vertical
            // The restored tab is marked through select() directly, so this path writes no
            // preference, fires no callback and leaves currentPosition unchanged; a cached
            // Horizontal needs at least two items.
            if (listType == ListType.Vertical) this.items[0].select() else this.items[1].select()
        }
        else this.items[0].select()
    }

    override fun onClick(view: View?) {
        view?.getId()?.let { selectTab(it) }
    }
}
