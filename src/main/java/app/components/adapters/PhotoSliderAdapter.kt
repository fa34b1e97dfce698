/*
 * Keeps a list of PhotoItems and shows each one in a SliderImageView. HomePageAdapter gives each
 * slider row its own instance and refills it on every bind through submitList. The design and
 * dimension are passed to a view only when it is created, so rows recycled from an earlier list
 * keep the design they were built with.
 */
package app.components.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.testimonial.view.SliderImageView
import com.elmerio.model.components.Settings

/**
 * The pictures of a photos slider, one slider image each in the slider's design.
 */
class PhotoSliderAdapter : RecyclerView.Adapter<PhotoSliderAdapter.PhotoViewHolder>() {

    private val photos = ArrayList<Settings.PhotoItem>()
    private var design: Settings.PhotosSliderDesign? = null
    private var dimension: Settings.ImageDimensionDesign? = null

    /** A tap on a picture hands it over; null leaves the pictures without a tap action. */
    var onPhotoClick: ((Settings.PhotoItem) -> Unit)? = null

    class PhotoViewHolder(val view: SliderImageView) : RecyclerView.ViewHolder(view)

    /** Replaces the pictures and the design the next views are built in. */
    fun submitList(
        items: List<Settings.PhotoItem>,
        design: Settings.PhotosSliderDesign?,
        dimension: Settings.ImageDimensionDesign?
    ) {
        /**
         * The design and dimension are stored before notifyDataSetChanged, so views created by
         * that refresh see them.
         */
        this.design = design
        this.dimension = dimension
        photos.clear()
        photos.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(SliderImageView(parent.context, design, dimension ?: Settings.ImageDimensionDesign.horizontal))

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val photo = photos[position]
        holder.view.setData(photo)
        // Set on every bind, so a recycled view reports its current photo rather than the one it
        // first showed.
        holder.view.setOnClickListener { onPhotoClick?.invoke(photo) }
    }

    override fun getItemCount(): Int = photos.size
}
