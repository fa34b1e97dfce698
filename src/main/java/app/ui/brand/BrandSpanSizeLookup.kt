/*
 * Span sizes for the brand grid: position 0 gets the wide header span, and every product takes one
 * span.
 */
package app.ui.brand

import androidx.recyclerview.widget.GridLayoutManager
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import utils.AppUtils

class BrandSpanSizeLookup(
    private val fragment: BrandDetailsFragment,
) : GridLayoutManager.SpanSizeLookup() {

    // The brand header at position 0 spans the whole row
    override fun getSpanSize(position: Int): Int {
        return when (position) {
            0 -> {
                // Tablets get 3 and others 2. When there is no context, the device counts as not a
                // tablet.
                val isTablet = fragment.context?.let { AppUtils.isTablet(it) } ?: false
                if (isTablet) 3 else 2
            }
            else -> 1
        }
    }
}
