/*
 * Shows the store's testimonials as a horizontal, page-snapping list in a home-page section. The
 * adapter and its horizontal layout manager are created with the view and attached in init,
 * together with an item decoration and a PagerSnapHelper. setData copies the settings'
 * testimonials into the adapter once. When the settings have none, it passes the view to b2_2.w0
 * instead.
 */
package app.home.sections

import android.view.ViewGroup
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.category.BaseCellView
import app.components.adapters.TestimonialsAdapter
import databinding.ViewTestimonialsBinding
import decorations.IndicatorItemDecoration
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Settings

class TestimonialsView(context: Context) : BaseCellView(context, 8) {
    lateinit var languageWords: LanguageWords
    /**
     * Stable ids are set here, before init attaches the adapter, since RecyclerView rejects the
     * change after the adapter has observers.
     */
    private val adapter = TestimonialsAdapter().apply { setHasStableIds(true) }
    private var layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    val binding: ViewTestimonialsBinding = ViewTestimonialsBinding.inflate(context.getSystemService("layout_inflater") as LayoutInflater, this, false)

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
        addView(binding.root)
        binding.recyclerView.apply {
            setAdapter(this@TestimonialsView.adapter)
            setLayoutManager(this@TestimonialsView.layoutManager)
            val largePadding = b2_2.i0(this, 8f)
            val smallPadding = b2_2.i0(this, 4f)
            addItemDecoration(IndicatorItemDecoration(intArrayOf(largePadding, largePadding, smallPadding, smallPadding)))
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            // PagerSnapHelper makes a fling settle with one item snapped into place, so the
            // horizontal list moves one testimonial at a time.
            PagerSnapHelper().attachToRecyclerView(this)
        }
        setPadding(0, b2_2.i0(this, 8f), 0, 0)
        binding.titleView.text = languageWords.blocks.home["testimonials"]
        binding.backgroundView.setBackgroundColor(b2_2.N())
    }

    internal fun setData(settings: Settings) {
        // A non-empty list fills the adapter only while getRealItemCount is 0, so repeat calls
        // keep the first set of testimonials and the first design.
        if (settings.testimonial.isNotEmpty()) {
            if (adapter.getRealItemCount() == 0) {
                adapter.design = settings.design?.testimonialDesign
                adapter.testimonials.clear()
                adapter.testimonials.addAll(settings.testimonial)
                adapter.notifyDataSetChanged()
            }
        } else b2_2.w0(this, true)
    }
}
