/*
 * Builds one attachment row by inflating CellAttachmentBinding into this BaseCellView. The init
 * block styles the browse label once, and its text comes from languageWords.mobileApp.strings
 * under the key browse. setData later fills the title and installs click handling for one
 * ProductItem.Files.
 */
package app.orderdetails2

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.b_2
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.order.ProductItem
import app.ui.listeners.ClickListener
import androidx.core.content.ContextCompat
import app.databinding.CellAttachmentBinding
import app.category.BaseCellView

class AttachmentCellView(context: Context) : BaseCellView(context, 13) {

    lateinit var languageWords: LanguageWords

    val binding: CellAttachmentBinding

    companion object {
        const val defaultFlag: Int = 0
    }

    init {
        // The non-null assertion ends construction with a NullPointerException if the context
        // gives no LayoutInflater.
        val layoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!
        // attachToParent is false, so the root joins this view only once, through the addView call
        // below.
        binding =
            CellAttachmentBinding.inflate(layoutInflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)

        binding.browseTv.text = languageWords.mobileApp.strings["browse"]
        val radius = b2_2.j0(binding.browseTv, 8.0f)
        val fillColor = ContextCompat.getColor(context, R.color.lighter_border)
        val background: GradientDrawable = b_2.d(0, 0, -1, radius)
        // getColor returns 0 only for a fully transparent color, and then setColor is skipped.
        if (fillColor != 0) {
            background.setColor(ColorStateList.valueOf(fillColor))
        }
        binding.browseTv.background = background
    }

    internal fun setData(file: ProductItem.Files) {
       // A null name leaves the title text that was there before unchanged.
       file.name?.let { name -> binding.title.text = name }
        // A View holds one click listener, so each call replaces the previous ClickListener with
        // one carrying this file.
        setOnClickListener(ClickListener(file, 19))
    }
}
