/*
 * Lays out list items beyond the visible area so they exist before scrolling reaches them.
 */
package com.elmerio.appTool.layoutsManager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private val DEFAULT_EXTRA_LAYOUT_SPACE = 600 * 40
    private var extraLayoutSpace = -1

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // extraLayoutSpace starts at -1 and nothing here changes it, so 600 * 40 = 24000 extra
        // pixels are returned.
        return if (extraLayoutSpace > 0) {
            extraLayoutSpace
        } else DEFAULT_EXTRA_LAYOUT_SPACE
    }

}
