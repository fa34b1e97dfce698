/*
 * A titled section of settings entries: a vertical layout with a heading above a list drawn by
 * SettingAboutAdapter. setData fills both from one SettingAbout and routes taps from the adapter
 * through argOnItemClick, passing each tapped item together with the section's contact type.
 */
package app.settings2

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about2.SettingAboutAdapter
import utils.AppUtils.createFrameLayoutParams
import utils.AppUtils.createLinearLayoutParams
import com.mhatat.app.R
import com.elmerio.model.SettingAbout
import androidx.compose.ui.platform.i0 as dpToPx
import androidx.compose.ui.platform.V0 as setTextStyle

class SettingAboutView(context: Context) : LinearLayout(context) {

    val titleView = TextView(context).apply {
        setTextColor(0xFF8A8A8A.toInt())
        textSize = 16f
        includeFontPadding = false
        setTextStyle(Typeface.NORMAL)
        textAlignment = TEXT_ALIGNMENT_VIEW_START
        layoutParams = createFrameLayoutParams(
            width = 1,
            height = 2,
            gravity = Gravity.CENTER
        )
        val padding = dpToPx(16f)
        setPadding(padding, 0, padding, padding)
    }

    val adapter = SettingAboutAdapter().apply {
        setHasStableIds(true)
    }

    private val listView = RecyclerView(context, null).apply {
        setHasFixedSize(true)
        setItemViewCacheSize(20)
        adapter = this@SettingAboutView.adapter
        addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The drawable is asserted non-null, so a missing resource throws while the view
                // is being built.
                setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!)
            }
        )
        layoutManager = LinearLayoutManager(context)
        layoutParams = createLinearLayoutParams(width = 1, height = 2)
    }

    internal var argOnItemClick: ((SettingAbout, SettingAbout.ContactType?) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(listView)
        layoutParams = createFrameLayoutParams(
            width = 1,
            height = 2
        )
    }

    internal fun setData(settingAbout: SettingAbout) {
        // The lambda reads argOnItemClick when a tap happens, not now, so the listener may be set
        // before or after this call; the contact type comes from the settingAbout passed here.
        adapter.onItemClick = { item ->
            argOnItemClick?.invoke(item, settingAbout.type)
        }
        // A null name or item list leaves whatever this view showed before, which matters when a
        // recycled view is bound to a different section.
        settingAbout.name?.let { titleView.text = it }
        settingAbout.items?.let { adapter.setItems(it) }
    }
}
