/*
 * Is a RecyclerView that carries a media-click callback and a default start position.
 */
package images

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductDetails

/**
 * A strip of a product's pictures and videos. A tap on an item (ClickHandler kind 10) hands the
 * item's video URL and media type to [onMediaClick].
 */
class ProductImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    @JvmField
    var onMediaClick: ((String, ProductDetails.ImageType) -> Unit)? = null

    companion object {
        /**
         * The position used when no other start item is given.
         */
        const val DEFAULT_POSITION = 0
    }
}
