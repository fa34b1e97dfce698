/*
 * Shows a list of gift pictures, each loaded from its URL into a rounded image view. A tap on a
 * picture marks the presenter as having a selected image and then passes the tapped position to
 * onItemClick. Callers fill items and call the adapter's notify methods themselves, because the
 * list is a plain ArrayList.
 */
package gifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.ProductDetails
import databinding.CellGiftImageBinding
import ui.gifts.GiftPresenter

/**
 * The product's preset gift pictures; a tap hands over the picture's position.
 */
class GiftImageAdapter : RecyclerView.Adapter<GiftImageAdapter.GiftImageViewHolder>() {

    val items = ArrayList<ProductDetails.Image>()
    var onItemClick: ((Int) -> Unit)? = null

    /** Whether a picture of this list is the chosen one; removing the gift image clears it. */
    @JvmField
    val presenter = GiftPresenter()

    class GiftImageViewHolder(val binding: CellGiftImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftImageViewHolder =
        GiftImageViewHolder(CellGiftImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GiftImageViewHolder, position: Int) {
        val image = holder.binding.ivImage
        // The same value is passed for all four corners, so every corner is rounded equally.
        val radius = b2_2.j0(image, 8f)
        b2_2.Y0(image, radius, radius, radius, radius)
        b2_2.E0(image, items[position].url, null, 2)
        // The listener is set again on every bind, so a recycled holder never keeps a stale
        // callback.
        holder.binding.root.setOnClickListener {
            presenter.isImageSelected = true
            // bindingAdapterPosition is read at tap time, so it stays correct after moves; it is
            // NO_POSITION if the item was removed.
            onItemClick?.invoke(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size
}
