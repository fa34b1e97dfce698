/*
 * Builds a home-page section that shows the store's feature list in a RecyclerView. The
 * constructor inflates the layout, adds its root to this view, attaches the adapter to the list
 * and sets the title and background. setData later picks a layout manager and an item decoration
 * from the settings' feature design, then copies the features into the adapter. Once the adapter
 * holds features, later setData calls change nothing, so the first non-empty settings decide the
 * design.
 */
package app.home.sections

import android.view.ViewGroup
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.BaseCellView
import app.components.adapters.StoreFeaturesAdapter
import databinding.ViewSquareImageBinding
import decorations.IndicatorItemDecoration
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Settings

class StoreFeaturesView(context: Context) : BaseCellView(context, 7) {
    lateinit var languageWords: LanguageWords
    val binding: ViewSquareImageBinding
    private val adapter = StoreFeaturesAdapter()

    init {
        // Stable ids are requested before setAdapter below, because RecyclerView refuses this
        // change once the adapter has observers.
        adapter.setHasStableIds(true)
        // attachToParent is false, so the root is added explicitly with addView further down.
        binding = ViewSquareImageBinding.inflate(context.getSystemService("layout_inflater") as LayoutInflater, this, false)

        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
        setPadding(b2_2.i0(this, 4f), b2_2.i0(this, 8f), b2_2.i0(this, 4f), 0)
        binding.recyclerView.let {
            it.setHasFixedSize(true)
            it.setItemViewCacheSize(3)
            it.setNestedScrollingEnabled(false)
            it.setAdapter(adapter)
        }

        binding.titleView.text = languageWords.blocks.home["store_features"]
        binding.backgroundView.setBackgroundColor(b2_2.N())
    }

    internal fun setData(settings: Settings) {
        // This block runs only while the adapter is empty, so the first call that fills it also
        // fixes the layout manager and decoration for later calls.
        if (adapter.features.isEmpty()) {
            binding.recyclerView.let { recyclerView ->
                val spacing = b2_2.i0(recyclerView, 4f)
                val sidePadding = b2_2.i0(recyclerView, 6f)
                val layoutManager: LinearLayoutManager
                // The short design gives a horizontal list whose four decoration entries all use
                // the 4f value. Any other design, including a null design, gives a vertical list
                // whose third and fourth entries use the 6f value instead.
                if (settings.design?.featureDesign == Settings.StoreFeatureDesign.short) {
                    recyclerView.addItemDecoration(IndicatorItemDecoration(intArrayOf(spacing, spacing, spacing, spacing)))
                    layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                } else {
                    recyclerView.addItemDecoration(IndicatorItemDecoration(intArrayOf(spacing, spacing, sidePadding, sidePadding)))
                    layoutManager = LinearLayoutManager(recyclerView.context)
                }
                recyclerView.layoutManager = layoutManager
            }

            adapter.apply {
                design = settings.design?.featureDesign
                features.clear()
                features.addAll(settings.storeFeatures)
                // The whole list was replaced, so notifyDataSetChanged is used instead of ranged
                // notifications.
                notifyDataSetChanged()
            }
        }
    }
}
