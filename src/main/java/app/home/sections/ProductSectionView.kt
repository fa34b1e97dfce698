package app.home.sections

import android.content.Context
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.components.adapters.ProductSectionAdapter
import utils.AppUtils

/**
 * A home page product section shown as a grid (two columns, three on tablets) under the same
 * header as the slider.
 */
class ProductSectionView(context: Context) : ProductsSliderView(context) {

    override fun setupList() {
        recyclerView.layoutManager = StaggeredGridLayoutManager(if (AppUtils.isTablet(context)) 3 else 2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = ProductSectionAdapter(products)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
