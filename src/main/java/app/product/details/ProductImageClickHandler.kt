/*
 * Reacts to a tap in the product gallery. A video tap passes the context and url to a0_2.t0, or
 * does nothing if the fragment has no context. Any other tap opens ImageSliderZoomActivity with
 * the tapped position and the URLs of the product's non-video images, provided the product has
 * images.
 */
package app.product.details

import android.content.Intent
import cj.a0_2
import com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.model.components.ProductDetails

class ProductImageClickHandler(
    val fragment: ProductInfoFragment
) : Function3<Int, String, ProductDetails.ImageType, Unit> {

    override fun invoke(position: Int, url: String, type: ProductDetails.ImageType) {
        if (type == ProductDetails.ImageType.video) {
            val context = this.fragment.getContext()
            if (context != null) {
                a0_2.t0(context, url)
                return
            }
            return
        }
        // A missing product or image list becomes empty, so the zoom screen is not opened.
        val images = this.fragment.productDetails?.images ?: ArrayList<ProductDetails.Image>()

        if (images.isNotEmpty()) {
            val images2 = this.fragment.productDetails?.images

            val arrayList = ArrayList<String>()

            if (images2 != null) {
                for (image in images2) {
                    if (image.type != ProductDetails.ImageType.video) {
                        val imageUrl = image.url
                        // A null url is stored as an empty string, keeping one entry per non-video
                        // image; images [photo, video, photo] give two entries.
                        val entry: String = if (imageUrl == null) "" else imageUrl
                        arrayList.add(entry)
                    }
                }
            }

            val intent = Intent(this.fragment.requireContext(), ImageSliderZoomActivity::class.java)

            intent.putExtra("position", position)

            intent.putExtra("images", arrayList)

            this.fragment.startActivity(intent)
        }
    }
}
