package app.options

import android.view.ViewGroup
import android.content.res.ColorStateList
import androidx.compose.ui.platform.b2_2
import app.category.BaseCellView
import app.ui.handlers.ClickHandler
import databinding.ViewInfoProductOptionBinding
import androidx.core.content.ContextCompat
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.order.Price
import utils.AppUtils

/**
 * A view representing information about a product option.
 */
class ProductOptionInfoView(context: android.content.Context) : BaseCellView(context, 16) {

    @JvmField
    internal var onChangeQuantity: ((Int) -> Unit)? = null

    @JvmField
    var binding: ViewInfoProductOptionBinding

    lateinit var languageWords: LanguageWords

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        // Inflate the binding for this view
        val layoutInflater = context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as android.view.LayoutInflater
        binding = ViewInfoProductOptionBinding.inflate(layoutInflater, this, false)

        // Set layout parameters for the root view
        layoutParams = android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)

        // Add the root view of the binding as a child of this view
        addView(binding.root)

        // Add a strike through flag to the previous price text view
        binding.tvPreviousPrice.paintFlags = binding.tvPreviousPrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG

        // Set the corner radii of the product image
        val radius = b2_2.j0(this, 8f)
        b2_2.Y0(binding.ivProduct, radius, radius, radius, radius)

        // Set quantity title and quantity layout
        binding.tvQuantityTitle.text = AppUtils.getWord(languageWords.pages.products, "quantity")
        val quantityRoot = binding.quantityLayout.root
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        val drawable = android.support.v4.media.b_2.d(0, 0, -1, radius)
        // A zero color from the lookup leaves the drawable's own color unchanged.
        if (borderColor != 0) {
            drawable.setColor(ColorStateList.valueOf(borderColor))
        }
        quantityRoot.background = drawable
    }

    /**
     * Sets the data for this view using the provided product option model.
     * @param item The product option model containing the data to display.
     */
    fun setData(item: ProductModelForOptionSheet?) {
        b2_2.E0(binding.ivProduct, item?.image, null, 2)

        binding.tvProductName.text = item?.name

        var price: Price?
        if (item?.hasSpecialPrice == true) {
            b2_2.w0(binding.tvPreviousPrice, false)
            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.red))
            binding.tvPreviousPrice.text = item.regularPrice?.formatWithCheck()
            price = item.salePrice
        } else {
            b2_2.w0(binding.tvPreviousPrice, true)
            binding.tvPrice.setTextColor(b2_2.N())
            price = item?.regularPrice
        }
        binding.tvPrice.text = price?.formatWithCheck()


        // A null hideQuantity counts the same as true, and so does a limit of one item per user.
        // In either case no quantity listeners are attached.
        if (item?.hideQuantity != false || item?.maxItemsPerUser == 1) b2_2.w0(binding.containerQuantity, true)
        else {

            // A missing quantity shows as 1.
            binding.quantityLayout.count.text = item?.quantity?.toString() ?: 1.toString()
            binding.quantityLayout.minus.setOnClickListener {
                val count =   binding.quantityLayout.count.text
                // The count never drops below 1. At 1 the text stays, but onChangeQuantity is
                // still called.
                if (count.toString().toInt() != 1) {
                    binding.quantityLayout.count.text = count.toString().toInt().minus(1).toString()
                }
                onChangeQuantity?.invoke(binding.quantityLayout.count.text.toString().toInt())

            }
            binding.quantityLayout.plus.setOnClickListener(ClickHandler(this, item, 11))
        }
    }
}
