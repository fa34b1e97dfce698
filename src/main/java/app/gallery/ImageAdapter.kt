package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaItemBindingBase
import com.elmerio.model.components.ProductDetails
import com.mhatat.app.R

/**
 * A product's gallery: its pictures and videos side by side, a video with a play mark. A tap
 * hands over the position, the video URL (empty for a picture) and the media type.
 */
open class ImageAdapter : RecyclerView.Adapter<ImageAdapter.MediaViewHolder>() {

    private val images = ArrayList<ProductDetails.Image>()
    var onItemClick: ((Int, String, ProductDetails.ImageType) -> Unit)? = null

    class MediaViewHolder(val binding: MediaItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<ProductDetails.Image>) {
        images.clear()
        images.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = DataBindingUtil.inflate<MediaItemBindingBase>(
            LayoutInflater.from(parent.context), R.layout.cell_slider_image, parent, false)
        binding.root.layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT)
        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val image = images[position]
        val isVideo = image.type == ProductDetails.ImageType.video
        b2_2.E0(holder.binding.ivImage, image.url, null, 2)
        b2_2.w0(holder.binding.btnPlayOverlay, !isVideo)
        b2_2.w0(holder.binding.switch3d, true)
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(position, if (isVideo) image.videoUrl.orEmpty() else "",
                image.type ?: ProductDetails.ImageType.image)
        }
    }

    override fun getItemCount(): Int = images.size
}
