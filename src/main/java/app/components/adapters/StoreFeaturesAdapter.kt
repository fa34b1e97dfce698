/*
 * Supplies a RecyclerView with store feature rows. Each row is a StoreFeatureView created with the
 * adapter's current design, and binding hands it the feature at that position. Callers fill
 * features and pick design before rows are created.
 */
package app.components.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Settings
import app.testimonial.view.StoreFeatureView

class StoreFeaturesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val features = ArrayList<Settings.StoreFeatures>()
    /**
     * This is read only in onCreateViewHolder, so changing it does not restyle rows that were
     * already created.
     */
    var design: Settings.StoreFeatureDesign? = Settings.StoreFeatureDesign.detail

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val itemView = StoreFeatureView(context, design)
        return StoreFeatureViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder = holder as StoreFeatureViewHolder
        val itemView = listHolder.view

        itemView.setItem(features[position])
    }

    override fun getItemCount(): Int {
        return features.size
    }

    override fun getItemId(position: Int): Long {
        // Stable ids come from hashing each feature's id, so two features whose ids hash alike get
        // the same item id.
        return features[position].id.hashCode().toLong()
    }

    class StoreFeatureViewHolder(itemView: StoreFeatureView) : RecyclerView.ViewHolder(itemView) {
        val view = itemView
    }
}
