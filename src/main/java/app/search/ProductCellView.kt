/*
 * Search result row that inflates a product cell layout and fills in the name, thumbnail and price
 * from a Product. Init does the one-time setup: it attaches the inflated root, passes j0(8f) as
 * all four arguments of Y0 on the image, and adds strike-through to the previous price. setData
 * picks one of three price layouts each time it runs, so it can be called again on a reused cell.
 */
package app.search

import android.view.ViewGroup
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.compose.ui.platform.C
import androidx.compose.ui.platform.E0
import androidx.compose.ui.platform.N
import androidx.compose.ui.platform.Y0
import androidx.compose.ui.platform.j0
import androidx.compose.ui.platform.w0
import androidx.constraintlayout.widget.ConstraintLayout
import app.category.BaseCellView
import app.databinding.ProductCellBinding
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Product

@SuppressLint("ViewConstructor")
class ProductCellView(context: Context) : BaseCellView(context, 18) {
    lateinit var languageWords: LanguageWords

    lateinit var binding: ProductCellBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand; passing true as
        // well as calling addView would add the root twice.
        this.binding =
            ProductCellBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false
            )

        layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)

        binding.ivProduct.apply {
           j0(8f).let {
                Y0(it, it, it, it)
           }
        }

        // Or-ing keeps the existing flags and adds strike-through, so any text later put in
        // tvPreviousPrice is drawn crossed out.
        binding.tvPreviousPrice.paintFlags = binding.tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    internal fun setData(data: Product) {
        binding.tvName.text = data.name ?: ""
        binding.ivProduct.E0(data.thumbnail)

        // startingPrice takes precedence over the special-price flag, so a product with both set
        // gets the starting-price layout. A null hasSpecialPrice counts as false and falls to the
        // regular-price branch.
        if (data.startingPrice != null){
            binding.tvPreviousPrice.w0(true)
            binding.tvPrice.setTextColor(N())
            // languageWords must be assigned before this branch runs. The label and the formatted
            // value are joined by one space.
            binding.tvPrice.text = "${languageWords.pages.products["starting_price"]} ${data.startingPrice?.formatWithCheck()}"
        }else if (data.hasSpecialPrice == true){
            binding.tvPreviousPrice.w0(false)
            binding.tvPrice.setTextColor(C(R.color.red))
            binding.tvPrice.text = data.salePrice?.formatWithCheck()
            binding.tvPreviousPrice.text = data.regularPrice?.formatWithCheck()
        }else{
            binding.tvPreviousPrice.w0(true)
            binding.tvPrice.setTextColor(N())
            binding.tvPrice.text = data.regularPrice?.formatWithCheck()
        }
    }
}
