/*
 * Shows testimonials as an endless loop: with two or more entries the reported count is
 * Int.MAX_VALUE, and every position is wrapped back into the real list with modulo. Each row is a
 * TestimonialView built with the design current at creation time.
 */
package app.components.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.components.Settings
import com.elmerio.model.components.Testimonial
import app.testimonial.view.TestimonialView

class TestimonialsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val testimonials = ArrayList<Testimonial>()
    var design: Settings.TestimonialDesign? = Settings.TestimonialDesign.simple
    /**
     * Handle infinite scrolling
     */
    override fun getItemId(position: Int): Long {
        // The position wraps the same way as in binding, so repeated copies of one testimonial
        // share an id.
        val realPosition = position % getRealItemCount()
        return testimonials[realPosition].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For example, with 3 testimonials, position 7 binds testimonials[7 % 3] =
        // testimonials[1].
        val realPosition = position % getRealItemCount()
        val itemView = holder.itemView as TestimonialView
        itemView.setData(testimonials[realPosition])
    }

    fun getRealItemCount(): Int {
        return testimonials.size
    }

    override fun getItemCount(): Int {
        return when {
            // A single testimonial is not repeated. An empty list gives 0, so the modulo never
            // runs with a zero divisor.
            testimonials.size == 1 -> 1
            testimonials.isNotEmpty() -> Int.MAX_VALUE
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = TestimonialView(context, design)
        return TestimonialViewHolder(view)
    }

    class TestimonialViewHolder(view: TestimonialView) : RecyclerView.ViewHolder(view)
}
