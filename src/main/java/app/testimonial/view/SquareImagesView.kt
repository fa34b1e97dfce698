/*
 * Card cell that inflates CardItemBinding into itself, sizes its height from the screen width and
 * the count and dimension settings, and, in bindItem, loads the photo and shows a title only when
 * there is a non-empty label and the style is not title_none.
 */
package app.testimonial.view

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.support.v4.media.b_2
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.CardItemBinding
import com.elmerio.model.components.Settings
import utils.AppUtils

class SquareImagesView(
    context: Context,
    design: Settings.ImageDimensionDesign,
    count: Settings.CountSquareImagesDesign
) : ConstraintLayout(context) {

    val binding: CardItemBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is false so that the single addView below is what attaches the root;
        // attaching here as well would give it a parent twice.
        binding = CardItemBinding.inflate(inflater, this, false)

        // On a 1080 px screen: single and horizontal gives 540, single otherwise 1080, several and
        // horizontal 540, several otherwise 1080 / 1.5 = 720.
        var squareImagesSize = if (count == Settings.CountSquareImagesDesign.single) {
            if (design == Settings.ImageDimensionDesign.horizontal) {
                Resources.getSystem().displayMetrics.widthPixels / 2
            } else {
                Resources.getSystem().displayMetrics.widthPixels / 1
            }
        } else {
            if (design == Settings.ImageDimensionDesign.horizontal) {
                (Resources.getSystem().displayMetrics.widthPixels / 2)
            } else {
                (Resources.getSystem().displayMetrics.widthPixels / 1.5).toInt()
            }
        }


        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, squareImagesSize)
        addView(binding.root)
        b2_2.j0(this, 8.0f).run {
            b2_2.Y0(binding.imageView, this, this, this, this)
        }
    }

    /**
     * The when only sets the corner radii and the frameView constraint: title_up passes the radius
     * as H's last two arguments and pins frameView's top, title_down passes it as the first two
     * and pins its bottom. A null style leaves the radii unset.
     */
    private fun setRulesForTvTitle(style: Settings.SquareImagesDesign?) {
        val cellRadius = b2_2.j0(this, 8.0f)
        val contentDrawable = b_2.d(0, 0, -1, 0.0f).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }
        when (style) {
            Settings.SquareImagesDesign.title_up -> {
                contentDrawable.cornerRadii = b2_2.H(0f, 0f, cellRadius, cellRadius)
                AppUtils.applyConstraintDefault(
                    binding.containerView,
                    binding.frameView.id,
                    binding.containerView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.TOP
                )
            }
            Settings.SquareImagesDesign.title_down -> {
                contentDrawable.cornerRadii = b2_2.H(cellRadius, cellRadius, 0f, 0f)
                AppUtils.applyConstraintDefault(
                    binding.containerView,
                    binding.frameView.id,
                    binding.containerView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.BOTTOM
                )
            }
            Settings.SquareImagesDesign.title_none -> {
                b2_2.w0(binding.titleView, true)
            }
            else -> Unit
        }

        // Runs for every style, so the title always gets the white drawable and its start and end
        // constraints.
        with(binding) {
            titleView.background = contentDrawable
            AppUtils.applyConstraintDefault(containerView, titleView.id, containerView.id, ConstraintSet.END,   ConstraintSet.END)
            AppUtils.applyConstraintDefault(containerView, titleView.id, containerView.id, ConstraintSet.START, ConstraintSet.START)
        }
    }

    /**
     * A null item or a null image changes nothing, leaving whatever an earlier call bound.
     */
    fun bindItem(item: Settings.PhotoItem?, style: Settings.SquareImagesDesign?) {
        item?.let { photoItem ->
            photoItem.image?.run { b2_2.E0(binding.imageView, this, null, 2) }
            photoItem.link?.label?.takeIf { it.isNotEmpty() && style != Settings.SquareImagesDesign.title_none }
                ?.run {
                    setRulesForTvTitle(style)
                    b2_2.w0(binding.titleView, false)
                    binding.titleView.text = photoItem.link?.label
                }
                ?: run {
                b2_2.w0(binding.titleView, true)
            }
        }
    }
}
