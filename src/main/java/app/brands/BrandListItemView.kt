package app.brands

import android.view.ViewGroup
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.mhatat.app.R
import com.elmerio.model.components.Brand
import com.elmerio.widgets.ElmerioTextView

class BrandListItemView(context: Context) : ConstraintLayout(context) {

    init {
        // Inflating into this view makes the layout's children its own, which the findViewById
        // calls in setData rely on.
        inflate(context, R.layout.cell_brand_as_list, this)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
    }

    /**
     * A null logo clears the current image, and a null name the current text, so a reused row shows
     * nothing of the brand before.
     */
    internal fun setData(brand: Brand) {
        brand.logo?.let { logoUrl ->
            // Loads the logo URL into the image view
            b2_2.E0(findViewById<ImageView>(R.id.iv_brand), logoUrl, null, 2)
        } ?: Glide.with(this).clear(findViewById<ImageView>(R.id.iv_brand))

        findViewById<ElmerioTextView>(R.id.tv_brand_name).text = brand.name
    }
}
