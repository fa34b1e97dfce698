/*
 * Handles a tap on a category row in one of three ways. A category with no sub-items is reported
 * through argOnCategoryClick. A third-level category with sub-items is reported through
 * onThirdLevelClick. Any other category toggles its sub-category list open or closed with a height
 * animation. The open state is kept on the StoreCategory model rather than on the view.
 */
package app.category

import android.view.View
import android.view.animation.Animation
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R
import com.elmerio.model.StoreCategory

class CategoryClickListener(private val item: StoreCategory, private val categoryView: CategoryItemView, private val thirdLevel: Boolean, private val keepBackground: Boolean) : View.OnClickListener {
    override fun onClick(v: View) {
       // A null child list and an empty one both count as a leaf.
       if (item.items.isNullOrEmpty()) {
           categoryView.argOnCategoryClick?.invoke(item)
        } else {
           if (thirdLevel) {
               categoryView.onThirdLevelClick?.invoke(item)
           } else {
               if (item.isOpen) {
                   categoryView.binding.ivArrow.setImageResource(R.drawable.ic_arrow)
                   item.isOpen = !item.isOpen

                   val view = categoryView.binding.rvSubCategories

                   // Starts from the height of the last layout. The duration is that height
                   // divided by screen density, so 300 px at density 2.0 gives 150 ms.
                   val originalHeight: Int = view.measuredHeight
                   val a: Animation = CollapseAnimation(view, originalHeight)
                   a.duration = (originalHeight / view.context.resources.displayMetrics.density).toLong()
                   view.startAnimation(a)
                   if (!keepBackground) {
                       categoryView.setBackgroundColor(b2_2.C(categoryView, R.color.white))
                   }
               } else {
                   categoryView.binding.ivArrow.setImageResource(R.drawable.ic_arrow_down)
                   item.isOpen = !item.isOpen
                   val view = categoryView.binding.rvSubCategories
                   // Measured at the parent's exact width with unlimited height, to find the full
                   // height the list needs when open. The parent must be a View, or the cast
                   // throws.
                   view.measure(
                       View.MeasureSpec.makeMeasureSpec(
                           (view.parent as View).width,
                           View.MeasureSpec.EXACTLY
                       ),
                       View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                   )
                   val targetHeight: Int = view.measuredHeight

                   // Starts at 1 rather than at full height, so the list does not flash open at
                   // full size before the first animation frame.
                   view.layoutParams.height = 1

                   view.visibility = View.VISIBLE

                   val a: Animation = ExpandAnimation(view, targetHeight)
                   a.duration = ((targetHeight / view.context.resources.displayMetrics.density).toLong())

                   view.startAnimation(a)
                   // Expanding always sets the highlight background. Only collapsing checks
                   // keepBackground before resetting to white.
                   categoryView.setBackgroundColor(b2_2.C(categoryView, R.color.lighter_border))
               }

           }

       }


    }
}
