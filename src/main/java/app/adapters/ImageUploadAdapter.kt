/*
 * Shows the image attachments, with one UploadImageView per item. setImages replaces the list and
 * keeps at least one item in it, then redraws everything. Each bind copies the upload and remove
 * callbacks onto the view and picks a layout from whether the item has a url. With a url, it loads
 * that image and removes the row's click listener. Without one, it clears the image and gives the
 * row a click listener. showRemove decides whether ivRemoveImage is touched during bind at all.
 */
package app.adapters

import android.view.ViewGroup

import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView

import app.cart.cell.UploadImageView
import app.ui.clicks.DispatchingClickListener
import app.ui.listeners.ClickListener

import com.elmerio.model.ImageModel

class ImageUploadAdapter(val showRemove: Boolean = true) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ImageViewHolder2(itemView: UploadImageView) : RecyclerView.ViewHolder(itemView)

    var onUploadImageClick: (() -> Unit)? = null
    var onRemoveImageClick: (() -> Unit)? = null

    /**
     * Public and filled only through setImages, which never leaves it empty.
     */
    val images = ArrayList<ImageModel>()


    /**
     * Copies from newList instead of keeping it, so later changes to the caller's list do not
     * reach the adapter; an empty list gives one item.
     */
    fun setImages(newList: ArrayList<ImageModel>) {
        images.clear()
        images.addAll(newList)
        // An empty placeholder item lets the user add the first image
        if (images.isEmpty()) {
            images.add(ImageModel())
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder2(UploadImageView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as UploadImageView

        view.onUploadImageClick = onUploadImageClick
        view.onRemoveImageClick = onRemoveImageClick

        // The remove click listener is set on every bind, whatever the item holds.
        val imageModel = images[position]
        view.binding.ivRemoveImage.setOnClickListener(DispatchingClickListener(view, 11))
        if (imageModel.url != null) {
            b2_2.w0(view.binding.addImageLayout, true)
            // When showRemove is false, ivRemoveImage is left in whatever state the recycled view
            // already had.
            if (showRemove) {
                b2_2.w0(view.binding.ivRemoveImage, false)
            }
            b2_2.E0(view.binding.ivAttachment, imageModel.url, null, 2)
            // Removes the click listener a recycled view may still hold from an item with no url.
            view.setOnClickListener(null)
        } else {
            // Drops any image left in a recycled view from an item that had a url.
            view.binding.ivAttachment.setImageDrawable(null)
            b2_2.w0(view.binding.addImageLayout, false)
            if (showRemove) {
                b2_2.w0(view.binding.ivRemoveImage, true)
            }
            view.setOnClickListener(ClickListener(view, 9))
        }
    }

    override fun getItemCount(): Int = images.size

    override fun getItemId(position: Int): Long {
        // Ids follow positions, so an image's id changes whenever items before it change.
        return position.toLong()
    }
}
