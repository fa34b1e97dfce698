/*
 * Shows a list of image strings from the launching Intent as horizontal pages that swipe one at a
 * time, starting at a requested index. The image list and the start index are read lazily from
 * Intent extras the first time onCreate uses them. They then go to the adapter, the page indicator
 * and the first scroll, in that order.
 */
package com.elmerio.controller.activities.imageSliderZoom

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.automation.LoopingTextAdapter
import app.databinding.ImageSliderZoomBinding
import app.observers.MainActivity2
import com.mhatat.app.R

class ImageSliderZoomActivity : MainActivity2() {

    /**
     * Null when the "images" extra is missing or is not an ArrayList; onCreate then leaves the
     * adapter empty and skips the indicator and the scroll.
     */
    val images: ArrayList<String>? by lazy {
        intent.getSerializableExtra("images") as? ArrayList<String>
    }
    val position: Int by lazy {
        intent.getIntExtra("position", 0)
    }
    lateinit var binding: ImageSliderZoomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.activity_images_zoom,
            null,
            false,
            null
        ) as ImageSliderZoomBinding
        setContentView(binding.root)

        // Setup Snap Helper
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.imagesRecycler)

        // Setup Layout Manager (Horizontal Orientation)
        binding.imagesRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Setup Adapter
        val adapter = LoopingTextAdapter()
        binding.imagesRecycler.adapter = adapter

        images?.let {
            // Items are assigned and announced before the indicator is updated, so the indicator
            // gets the final count.
            adapter.items = it
            adapter.notifyDataSetChanged()

            // Update Indicator
            binding.pagerIndicator.updateIndicator(binding.imagesRecycler, adapter.items.size, true)

            // Scroll to initial position
            if (position < it.size) {
                // The guard above drops an index past the end, e.g. position 5 with 3 images, and
                // the list stays on item 0.
                binding.imagesRecycler.scrollToPosition(position)
            }
        }
    }
}
