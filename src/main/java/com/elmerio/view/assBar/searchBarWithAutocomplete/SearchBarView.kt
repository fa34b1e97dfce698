/*
 * Inflates the search layout into itself, finds the search field, cancel label, loader container,
 * progress image and QR button, and then styles them. The order in init matters, because each
 * config method reads views that findViewById has just assigned. The cancel label takes its text
 * from the language words and its color from the app bar settings. The search container gets a
 * white rounded background, outlined in the joker color only when that color is set.
 */
package com.elmerio.view.assBar.searchBarWithAutocomplete

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.media.b_2
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import utils.AppUtils.getWord
import app.search.BaseSearchBar

class SearchBarView(context: Context, attributeSet: AttributeSet) : BaseSearchBar(context, attributeSet) {
    var etSearch: EditText
    var cancel: ElmerioTextView
    var loaderContainer: ConstraintLayout
    var progressBar: ImageView
    var btnQrCode: ElmerioIcons
    lateinit var languageWords: LanguageWords

    init {
        // inflate attaches the layout to this view, so the findViewById calls below search the
        // inflated children.
        inflate(context, R.layout.view_search_bar, this)

        etSearch = findViewById(R.id.etSearch)
        cancel = findViewById(R.id.tvCancel)
        loaderContainer = findViewById(R.id.loader_container)
        progressBar = findViewById(R.id.progressBar)
        btnQrCode = findViewById(R.id.btn_qr_code)
        configCancelButton()
        configSearchContainer()
        configEditText()
        // LinearLayout params with weight 0 make the bar span the parent's width and wrap its
        // content's height.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0F)

        b2_2.D0(progressBar)
    }

    private fun configCancelButton() {
        cancel.text = getWord(languageWords.common.elements, "cancel")
        // If appBar or its iconsColor is null, the cancel text falls back to white.
        cancel.setTextColor(AppSettingsHolder.singletonAppData.appBar?.iconsColor?.toInt() ?: Color.WHITE)
    }

    private fun configSearchContainer() {
        val searchContainer = findViewById<LinearLayout>(R.id.search_container)
        searchContainer.background =
            if (AppSettingsHolder.getInstance().isJokerColorSet) {
                val radius = b2_2.j0(searchContainer, 8.0F)
                val drawable =
                    b_2.d(
                        0,
                        b2_2.i0(searchContainer, 1.0F),
                        AppSettingsHolder.getInstance().appJokerColor,
                        radius,
                    )
                drawable.setColor(ColorStateList.valueOf(Color.WHITE))
                drawable
            } else {
                val drawable = b_2.d(0, 0, Color.WHITE, b2_2.j0(searchContainer, 8.0F))
                drawable.setColor(ColorStateList.valueOf(Color.WHITE))
                drawable
            }
    }

    private fun configEditText() {
        b2_2.W0(etSearch, 0)
    }
}
