/*
 * Shows one restaurant branch as a rounded card with a name, a description line, an open or closed
 * label, and details, options and select buttons. The init block inflates the binding and applies
 * the unselected styling. After that, bind fills the views in one of two modes: open mode shows
 * availability and hours, and address mode shows the address line. The same call then re-applies
 * either the selected or the unselected styling from the branch's isSelected flag. Clicks on
 * details and options go to the nullable callbacks, which are read at click time, so they can be
 * assigned before or after bind.
 */
package app.checkout.address

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.b2_2
import cj.a0_2
import com.mhatat.app.R
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.LanguageWords
import app.databinding.CellAddressBinding
import drawables.DrawableUtils
import app.category.BaseCellView

class BranchAddressCell(context: Context) : BaseCellView(context, 11) {

    /**
     * Must be assigned before bind, which reads the checkout texts from it.
     */
    lateinit var languageWords: LanguageWords
    @JvmField
    internal var onBranchDetailsClick: ((BranchRestaurant) -> Unit)? = null
    @JvmField
    internal var onOptionsClick: ((BranchRestaurant) -> Unit)? = null
    /**
     * Inflated with attachToParent false and added explicitly in init.
     */
    val binding: CellAddressBinding =
        CellAddressBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)
    /**
     * The last bound branch, whose isSelected flag picks the styling at the end of bind.
     */
    private var selectedBranch: BranchRestaurant? = null

    init {
        // Full width and content height, with gravity 0.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
        addView(binding.root)

        val normalBackgroundColor = b2_2.C(this, R.color.lighter_border)
        val normalBorderColor = b2_2.C(this, R.color.light_border)

        // bind's unselected branch rebuilds this same card background with identical arguments, so
        // the two must be changed together.
        val normalBackground = b_2.d(0, b2_2.i0(this, 1.5f), normalBorderColor, b2_2.j0(this, 8f))
        // The fill is set only for a non-zero color value.
        if (normalBackgroundColor != 0) {
            normalBackground.setColor(ColorStateList.valueOf(normalBackgroundColor))
        }
        background = normalBackground

        binding.btnDetails.text = a0_2.d0(languageWords.pages.checkout, "details")
        binding.btnDetails.background = DrawableUtils.createRoundedDrawable(0, 0, b2_2.j0(binding.btnDetails, 180f), b2_2.C(binding.btnDetails, R.color.lighter_border3), 3)

        val selectBorderColor = b2_2.C(this, R.color.light_border)
        val selectBackgroundColor = b2_2.C(this, R.color.white)
        val selectBackground = b_2.d(0, b2_2.i0(this, 1f), selectBorderColor, b2_2.j0(this, 180f))
        if (selectBackgroundColor != 0) {
            selectBackground.setColor(ColorStateList.valueOf(selectBackgroundColor))
        }
        binding.btnSelect.background = selectBackground
    }

    fun bind(branch: BranchRestaurant, isOpenMode: Boolean) {
        selectedBranch = branch
        // The details and options buttons get opposite flags from isOpenMode.
        b2_2.w0(binding.btnDetails, !isOpenMode)
        b2_2.w0(binding.btnOptions, isOpenMode)

        // A null name leaves tvName with whatever text it already had.
        branch.name?.let { binding.tvName.text = it }

        if (isOpenMode) {
            // A null isOpen is treated as closed.
            if (branch.isOpen == true) {
                branch.preparationTime?.let {
                    // The processing_time template is followed by a space and the preparation
                    // time, e.g. a time of 20 gives "<template> 20".
                    binding.tvDescription.text =
                        (languageWords.pages.checkout as HashMap<*, *>)["processing_time"] as String? + " $it"
                }
                binding.tvIsOpen.setTextColor(b2_2.C(this, R.color.green))
                binding.tvIsOpen.text = a0_2.d0(languageWords.pages.checkout, "available")
            } else {
                branch.closestTime?.let {
                    var tempText =
                        (languageWords.pages.checkout as HashMap<*, *>)["working_time"] as String
                    // The :from and :to placeholders take closestTime's bounds, e.g. "Open :from -
                    // :to" with 9 and 18 becomes "Open 9 - 18".
                    tempText = tempText.replace(":from", "${it.from}").replace(":to", "${it.to}")
                    binding.tvDescription.text = tempText
                }
                binding.tvIsOpen.setTextColor(b2_2.C(this, R.color.badge_color))
                binding.tvIsOpen.text = a0_2.d0(languageWords.pages.checkout, "closed")
            }
        } else {
            b2_2.w0(binding.tvIsOpen, true)
            // In address mode the description is formatted.addressOne and is left unchanged when
            // either value is null.
            branch.formatted?.let { it.addressOne?.let { binding.tvDescription.text = it } }
        }

        // The listeners capture the branch passed to this call and are replaced on every bind.
        binding.btnDetails.setOnClickListener { onBranchDetailsClick?.invoke(branch) }
        binding.btnOptions.setOnClickListener { onOptionsClick?.invoke(branch) }


        // The selected look uses the b2_2.N() value for the card border and the select button fill
        // and shows a glyph. The else branch restores exactly the styling set in init.
        if (selectedBranch?.isSelected == true) {
            val selectedBackgroundColor = b2_2.C(this, R.color.lighter_border)
            val selectedBackground = b_2.d(0, b2_2.i0(this, 1.5f), b2_2.N(), b2_2.j0(this, 8f))
            if (selectedBackgroundColor != 0) {
                selectedBackground.setColor(ColorStateList.valueOf(selectedBackgroundColor))
            }
            background = selectedBackground

            val selectBackground = b_2.d(0, b2_2.i0(this, 1f), b2_2.C(this, R.color.light_border), b2_2.j0(this, 180f))
            val selectBackgroundColor = b2_2.N()
            if (selectBackgroundColor != 0) {
                selectBackground.setColor(ColorStateList.valueOf(selectBackgroundColor))
            }
            binding.btnSelect.background = selectBackground
            // Icon-font glyph shown on the selected branch
            binding.btnSelect.text = "\uea9d"
        } else {
            val normalBackgroundColor = b2_2.C(this, R.color.lighter_border)
            val normalBorderColor = b2_2.C(this, R.color.light_border)
            val normalBackground = b_2.d(0, b2_2.i0(this, 1.5f), normalBorderColor, b2_2.j0(this, 8f))
            if (normalBackgroundColor != 0) {
                normalBackground.setColor(ColorStateList.valueOf(normalBackgroundColor))
            }
            background = normalBackground

            val selectBackground = b_2.d(0, b2_2.i0(this, 1f), b2_2.C(this, R.color.light_border), b2_2.j0(this, 180f))
            val selectBackgroundColor = b2_2.C(this, R.color.white)
            if (selectBackgroundColor != 0) {
                selectBackground.setColor(ColorStateList.valueOf(selectBackgroundColor))
            }
            binding.btnSelect.background = selectBackground
            // Clearing the text removes the glyph that an earlier selected bind may have set.
            binding.btnSelect.text = ""
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
