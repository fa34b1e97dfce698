/*
 * Drives the product option sheet. Row 0 is the header with the product and its quantity, and each
 * later row is options[position - 1], shown with a view picked from the option's type string.
 * Binding wires each view so that a quantity change, or a radio or checkbox choice, is written to
 * the adapter state (chosen values go into the option's inputValues) and then calls updateState.
 * updateState reports the total through AppUtils.calculateTotal and matches the chosen radio
 * values against skus. A radio choice first runs updateConditionalOptions, which moves dependent
 * options from allOptions into or out of the shown list. Text and date rows only store their
 * value, and image rows only report their option's id.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.UploadImageView
import app.options.ProductDateOptionView
import app.options.ProductOptionInfoView
import app.options.ProductOptionRadioView
import app.options.RadioOptionGroupView
import app.options.TextOptionInputView
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductModelForOptionSheet
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType
import utils.AppUtils

/**
 * The product option sheet: the product with its quantity first, then one input per shown option
 * by its type. Each choice updates the total and the SKU it leads to (in stock or not), and shows
 * or hides the options that depend on a chosen value.
 */
class ProductOptionsAdapter(
    private val options: ArrayList<ProductOption>,
    private val allOptions: ArrayList<ProductOption>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When this is null or empty there is no SKU matching, and updateState reports the sheet as
     * buyable with a null SKU id.
     */
    var skus: ArrayList<ProductDetails.Sku>? = null
    var productModel: ProductModelForOptionSheet? = null
    @JvmField
    var quantity = 1
    /**
     * currency and price are passed unchanged to AppUtils.calculateTotal, together with the shown
     * options, the SKUs and the quantity.
     */
    var currency = ""
    var price = 0.0

    /** The formatted total, after each change. */
    var totalObserver: ((String) -> Unit)? = null
    /** Whether the chosen SKU can be bought, and its id (null without SKUs). */
    var optionsObserver: ((Boolean?, Long?) -> Unit)? = null
    /** An image option asks for a picture, or drops its picture: the option's id. */
    var imageOptionObserver: ((Long) -> Unit)? = null
    /**
     * Called when an image row's remove button is tapped, with that row's option id.
     */
    var imageChangeObserver: ((Long) -> Unit)? = null

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * One header row plus one row per shown option, so an empty options list still shows the
     * header.
     */
    override fun getItemCount(): Int = options.size + 1

    /**
     * The header always takes position 0, so every later row reads the option one place back. A
     * type string not listed here gets OTHER, which is an empty plain View.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return HEADER
        return when (options[position - 1].type) {
            FieldsType.radio.name -> RADIO
            FieldsType.checkbox.name -> CHECKBOX
            FieldsType.text.name -> TEXT
            FieldsType.textarea.name -> TEXTAREA
            FieldsType.number.name -> NUMBER
            // Date, date-time and time options share one view type and one view class.
            FieldsType.date.name, FieldsType.datetime.name, FieldsType.time.name -> DATE
            FieldsType.image.name -> IMAGE
            else -> OTHER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view: View = when (viewType) {
            HEADER -> ProductOptionInfoView(context)
            RADIO -> RadioOptionGroupView(context)
            // Checkbox options use ProductOptionRadioView, whose callback reports one value and
            // whether it is now checked.
            CHECKBOX -> ProductOptionRadioView(context)
            TEXT -> TextOptionInputView(context)
            TEXTAREA -> TextOptionInputView(context, isMultiline = true)
            NUMBER -> TextOptionInputView(context, isNumericInput = true)
            DATE -> ProductDateOptionView(context)
            IMAGE -> UploadImageView(context)
            else -> View(context)
        }
        // Full width and content height, so each option row spans the list.
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return OptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val view = holder.itemView) {
            is ProductOptionInfoView -> {
                view.setData(productModel)
                // Assigned again on every bind, so the most recently bound header is the one that
                // drives the quantity.
                view.onChangeQuantity = { count ->
                    quantity = count
                    updateState()
                }
            }
            is RadioOptionGroupView -> {
                val option = options[position - 1]
                view.setData(option)
                // A radio option keeps at most one chosen value, because the old choice is cleared
                // first. Conditional options are updated before updateState, so the total and the
                // SKU are computed over the options shown after this choice.
                view.onItemClick = { chosen, _ ->
                    option.inputValues.clear()
                    option.inputValues.add(chosen)
                    updateConditionalOptions()
                    updateState()
                }
            }
            is ProductOptionRadioView -> {
                val option = options[position - 1]
                view.setData(option)
                // Removing by id first stops a value from being stored twice, and unchecking just
                // removes it. Checkbox values never take part in SKU matching, which reads radio
                // options only, and they do not show or hide conditional options.
                view.argOnMultipleOptionSelect = { value, checked ->
                    option.inputValues.removeAll { it.id == value.id }
                    if (checked) option.inputValues.add(value)
                    updateState()
                }
            }
            is TextOptionInputView -> {
                val option = options[position - 1]
                view.setData(option)
                // Stores the typed text only. updateState is not called, so typing leaves the
                // reported total and SKU as they were.
                view.argOnEditTextChange = { text -> option.inputField = text }
            }
            is ProductDateOptionView -> {
                val option = options[position - 1]
                // The date callback is attached before setData. A picked date is stored as the
                // option's inputField without updating the total.
                view.onSetDate = { date -> option.inputField = date }
                view.setData(option)
            }
            is UploadImageView -> {
                val option = options[position - 1]
                // Only the first image url is shown. With a url the add prompt is hidden and the
                // remove button shown; without one it is the reverse, and the preview is cleared.
                val url = option.imagesUrl.firstOrNull()?.url
                b2_2.w0(view.binding.addImageLayout, url != null)
                b2_2.w0(view.binding.ivRemoveImage, url == null)
                if (url != null) b2_2.E0(view.binding.ivAttachment, url, null, 2)
                else view.binding.ivAttachment.setImageDrawable(null)
                // An option with a null id ignores both the row tap and the remove tap.
                view.setOnClickListener { option.id?.let { imageOptionObserver?.invoke(it) } }
                view.binding.ivRemoveImage.setOnClickListener { option.id?.let { imageChangeObserver?.invoke(it) } }
            }
        }
    }

    /**
     * Shows each option that depends on a chosen value (after the option it depends on) and
     * hides it again when that value is no longer chosen.
     */
    private fun updateConditionalOptions() {
        // Walks allOptions so that hidden dependents can be found. Only candidates with a parent
        // option id are considered, and candidates marked Always or named "splitter" keep whatever
        // state they have.
        for (candidate in allOptions) {
            val parentId = candidate.visibilityConditionOption ?: continue
            if (candidate.hasCondition == ProductOption.HasConditionEnum.Always || candidate.name == "splitter") continue
            val parentIndex = options.indexOfFirst { it.id == parentId }
            // A candidate is visible only while its parent is shown and has a chosen value whose
            // id equals visibilityConditionValue. For example, with parent id 5 at index 2 and
            // value 9 chosen, a candidate waiting on (5, 9) is inserted at index 3, right after
            // its parent. Choosing another value later removes it.
            val visible = parentIndex >= 0 &&
                options[parentIndex].inputValues.any { it.id == candidate.visibilityConditionValue }
            val shownIndex = options.indexOfFirst { it.id == candidate.id }
            // Checking shownIndex keeps a candidate from being added twice. The parent index is
            // looked up per candidate, so it already reflects rows that earlier candidates
            // inserted or removed.
            if (visible && shownIndex < 0) options.add(parentIndex + 1, candidate)
            else if (!visible && shownIndex >= 0) options.removeAt(shownIndex)
        }
        // Rows may have been inserted or removed anywhere, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    /** Reports the total and the SKU that the chosen values lead to. */
    fun updateState() {
        // The total is always reported first, including when there are no SKUs.
        totalObserver?.invoke(AppUtils.calculateTotal(currency, options, skus, quantity, price))
        val units = skus
        if (units.isNullOrEmpty()) {
            optionsObserver?.invoke(true, null)
            return
        }
        // The ids of the chosen values of the shown radio options, in option order. Checkbox, text
        // and date options add nothing.
        val chosen = options.filter { it.type == FieldsType.radio.name }.flatMap { option -> option.inputValues.mapNotNull { it.id } }
        // Takes the first SKU whose related options contain every chosen id. With nothing chosen
        // the first test fails and the second accepts any SKU, so the first SKU is used. For
        // example, chosen [3, 7] against SKUs with [3, 8] and [3, 7, 9] picks the second SKU.
        val sku = units.firstOrNull { unit -> chosen.isNotEmpty() && unit.relatedOptions.orEmpty().containsAll(chosen) }
            ?: units.firstOrNull { unit -> chosen.all { it in unit.relatedOptions.orEmpty() } }
        // A SKU with a null stock quantity counts as in stock. When no SKU matches, the sheet
        // reports false and a null id.
        optionsObserver?.invoke(sku != null && (sku.stockQuantity ?: 1) > 0, sku?.id)
    }

    /**
     * View type codes, returned by getItemViewType and switched on in onCreateViewHolder. Each
     * code must stay distinct.
     */
    companion object {
        private const val HEADER = 0
        private const val RADIO = 1
        private const val CHECKBOX = 2
        private const val TEXT = 3
        private const val TEXTAREA = 4
        private const val NUMBER = 5
        private const val DATE = 6
        private const val IMAGE = 7
        private const val OTHER = 8
    }
}
