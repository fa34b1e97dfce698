package app.ui.brand

import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks2.GridPaginationScrollListener
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment

/**
 * GridPaginationScrollListener for BrandDetailsFragment.
 */
class BrandGridHelper(
    gridLayoutManager: GridLayoutManager,
    val fragment: BrandDetailsFragment,
) : GridPaginationScrollListener(gridLayoutManager)
