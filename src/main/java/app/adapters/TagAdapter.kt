/*
 * Builds every chip in code as an ElmerioTextView and styles it once, when it is created. Each
 * bind only sets the tag's name and a tap that passes the tag to onTagClick.
 */
package app.adapters

import android.util.TypedValue
import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Tag
import com.elmerio.widgets.ElmerioTextView

/**
 * Tag chips (product details and tag offers); a tap hands the tag to onTagClick.
 */
class TagAdapter(
    private val tags: ArrayList<Tag>
) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    var onTagClick: ((Tag) -> Unit)? = null

    class TagViewHolder(val view: ElmerioTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        /**
         * Styling is done once per created view, so it holds across rebinds.
         */
        val chip = ElmerioTextView(parent.context, null).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            val vertical = b2_2.i0(this, 4f)
            val horizontal = b2_2.i0(this, 10f)
            setPadding(horizontal, vertical, horizontal, vertical)
            // Shape 0 is GradientDrawable.RECTANGLE. A 1 dp accent stroke with 12 dp corners gives
            // an outlined chip with no fill; on a 3x screen the stroke is 3 px.
            background = android.support.v4.media.b_2.d(0, b2_2.i0(this, 1f), b2_2.y(), b2_2.j0(this, 12f))
            // The text uses the same accent colour as the outline.
            setTextColor(b2_2.y())
        }
        return TagViewHolder(chip)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.view.text = tag.name
        // Set again on each bind, so a recycled chip reports its current tag.
        holder.view.setOnClickListener { onTagClick?.invoke(tag) }
    }

    override fun getItemCount(): Int = tags.size

    /**
     * Uses the tag id, or the position when the id is null.
     */
    override fun getItemId(position: Int): Long = tags[position].id ?: position.toLong()
}
