/*
 * Renders one product row inside a BaseCellView. The init block inflates the binding, gives the
 * cell a fixed height, rounds the product image and styles the sold-out label. setData then fills
 * the name, image, prices, promotion, cart badge, sold-out label and calories from a Product, and
 * can be called again to rebind the same view. Both init and the calories label read
 * languageWords, so it must be assigned before either runs.
 */
package app.ui.product

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View

import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout

import app.category.BaseCellView
import app.click.ClickDispatcher
import app.databinding.CellRestuarantProductBinding
import drawables.DrawableUtils

import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Product

import androidx.core.content.ContextCompat

class ProductCellView(context: Context) : BaseCellView(context, 9) {

    @JvmField
    var binding: CellRestuarantProductBinding

    lateinit var languageWords: LanguageWords
    @JvmField
    internal var onItemClick: ((Product?) -> Unit)? = null

    /**
     * The binding is inflated without attaching and its root is added by hand. This way the cell's
     * own ConstraintLayout params, with a height from i0(this, 105f), are the ones that apply. The
     * same cornerSize goes to all four image corners and to the sold-out label's corner radii.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = CellRestuarantProductBinding.inflate(inflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            b2_2.i0(this, 105f)
        )

        addView(binding.root)

        val cornerSize = b2_2.j0(this, 8f)

        b2_2.Y0(binding.ivProduct, cornerSize, cornerSize, cornerSize, cornerSize)

        binding.tvSoldOut.apply {
            text = languageWords.pages.products["out_of_stock"] as String?

            val soldOutColor = b2_2.C(this, R.color.red)
            val bg = b_2.d(0, 0, -1, 0f)
            // A colour that resolves to 0 is not applied, so the drawable keeps the fill that
            // b_2.d gave it.
            if (soldOutColor != 0) {
                bg.setColor(ColorStateList.valueOf(soldOutColor))
            }
            bg.cornerRadii = b2_2.H(cornerSize, 0f, 0f, cornerSize)
            background = bg
        }
    }

    /**
     * With a null product, the whole block below is skipped and calories becomes 0.0, so only the
     * calories view is touched. The name, prices, image and badges keep whatever the previous bind
     * left there.
     */
    internal fun setData(product: Product?) {
        if (product != null) {
            // The listener captures this product; each bind replaces the previous listener. A
            // sold-out product is reported as null.
            binding.productContainer.setOnClickListener(ClickDispatcher(this, product, 4))

            val cornerSize = b2_2.j0(this, 8f)

            // A product in the cart gets a border colour from N() and has its badge count filled
            // in. Any other product gets the light_border colour, and the badge branch gets true
            // instead of false.
            binding.productContainer.background = if (product.isSelectedInCart) {
                binding.tvBadgeCount.apply {
                    // A missing cart quantity shows as "1". A quantity of 3 shows "3".
                    text = (product.quantityInCart ?: 1).toString()

                    background = DrawableUtils.createRoundedDrawable(0, 0, b2_2.j0(this, 180f), b2_2.y(), 3)
                    b2_2.w0(this, false)
                }
                val backgroundColor = b2_2.C(this, R.color.white)
                b_2.d(0, b2_2.i0(this, 1f), b2_2.N(), cornerSize).apply {
                    if (backgroundColor != 0) {
                        setColor(ColorStateList.valueOf(backgroundColor))
                    }
                }
            } else {
                b2_2.w0(binding.tvBadgeCount, true)
                val backgroundColor = b2_2.C(this, R.color.white)
                val borderColor = b2_2.C(this, R.color.light_border)
                b_2.d(0, b2_2.i0(this, 1f), borderColor, cornerSize).apply {
                    if (backgroundColor != 0) {
                        setColor(ColorStateList.valueOf(backgroundColor))
                    }
                }
            }

            // If there is no promotion, tvPromotion is left exactly as the previous bind set it.
            // The same holds when the name below is null.
            product.promotion?.apply {
                if (subTitle != null) {
                    binding.tvPromotion.apply {
                        text = subTitle
                        visibility = View.VISIBLE
                    }
                } else {
                    binding.tvPromotion.visibility = View.GONE
                }
            }

            product.name?.let {
                binding.tvName.text = it
            }

            b2_2.F0(binding.ivProduct, product.thumbnail)

            // A null hasSpecialPrice counts as no special price. With a special price, the sale
            // price shows in red and the regular price goes into the struck-through previous-price
            // view. For example, sale 8 and regular 10 show 8 in red, with 10 struck through.
            if (product.hasSpecialPrice == true) {
                binding.tvPreviousPrice.paintFlags =
                    binding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                b2_2.w0(binding.tvPreviousPrice, false)

                binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.tvPrice.text = product.salePrice?.formatWithCheck()
                binding.tvPreviousPrice.text = product.regularPrice?.formatWithCheck()
            } else {
                b2_2.w0(binding.tvPreviousPrice, true)
                // The price colour is set again here, so a cell that showed a special price on an
                // earlier bind does not keep its red text.
                binding.tvPrice.setTextColor(b2_2.N())
                binding.tvPrice.text = product.regularPrice?.formatWithCheck()
            }
            // The sold-out branch is taken only when neither availability flag is true, and null
            // counts as not true. For example, isAvailable = null with
            // isAvailableForProductDetails = false takes the sold-out branch, while either flag
            // being true skips it.
            if (product.isAvailable != true && product.isAvailableForProductDetails != true) {
                b2_2.w0(binding.tvSoldOut, false)
            } else {
                b2_2.w0(binding.tvSoldOut, true)
            }
        }

        // A missing calories value counts as 0.0, and anything below 1 takes the hidden branch.
        // For example, 0.6 takes the else branch, and 250.7 shows as "250" followed by the
        // localized calories word, because toInt truncates.
        val calories = product?.calories ?: 0.0
        if (calories >= 1) {
            b2_2.w0(binding.tvCalories, false)
            binding.tvCalories.setTitle(buildString {
                append(product?.calories?.toInt())
                append(' ')
                append(
                    languageWords.pages.products["calories"] as String?
                )
            })
        } else {
            b2_2.w0(binding.tvCalories, true)
        }
    }

    companion object {
        const val defaultViewType = 0
        const val viewType = 0
    }
}
