/*
 * Adapts a list of intro pages, each a list of IntroModel pictures, to a RecyclerView-based pager.
 * Pages are plain vertical LinearLayouts built in code, and binding refills a page with one
 * ImageView per picture. Callers change items directly and must notify the adapter themselves.
 */
package app.ui.clicks

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.IntroModel

/**
 * The intro pager: one full-size page per entry, showing the pictures of that page one above the
 * other.
 */
class IntroImagesAdapter : RecyclerView.Adapter<IntroImagesAdapter.PageViewHolder>() {
    inner class PageViewHolder(val page: LinearLayout) : RecyclerView.ViewHolder(page)

    val items = ArrayList<ArrayList<IntroModel>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val page = LinearLayout(parent.context)
        page.orientation = LinearLayout.VERTICAL
        /**
         * Both dimensions match the parent, so each page fills the whole pager.
         */
        page.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PageViewHolder(page)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // A recycled page still holds the previous page's images, so it is cleared first.
        holder.page.removeAllViews()
        for (picture in items[position]) {
            val image = ImageView(holder.page.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // A height of 0 with weight 1 splits the page evenly; three pictures each get a third
            // of it.
            image.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            b2_2.E0(image, picture.image, null, 2)
            holder.page.addView(image)
        }
    }

    override fun getItemCount(): Int = items.size
}
