/*
 * Keeps one mutable list of shown options and draws the rows from it. The row views write the
 * user's choices straight into the ProductOption objects (isSelected, inputValues, inputField).
 * onSelectionChanged then inserts or removes conditional options taken from allOptions and works
 * out the total again. Every position is shifted by one because row 0 is the header. The host sets
 * the pricing inputs (skus, currency, amount) and the callbacks; any callback left null makes its
 * action do nothing.
 */
package restaurantmenu

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView
import app.options.ProductDateOptionView
import app.options.ProductOptionRadioView
import app.options.RadioOptionGroupView
import app.options.TextOptionInputView
import adapters.ProductOptionsState
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType
import com.elmerio.widgets.ElmerioTextView
import utils.AppUtils

/**
 * The options list of the restaurant product sheet. Row 0 is the product's name and description;
 * the rows after it are [options], one view per option type. Choosing a value shows the options
 * that depend on it (from [allOptions]) and reports the new total through [amountUpdateListener].
 */
class ProductOptionsAdapter(
    options: ArrayList<ProductOption>,
    private val allOptions: ArrayList<ProductOption>
) : ProductOptionsState(options) {

    /**
     * Passed on to calculateTotal only; null is accepted.
     */
    var skus: ArrayList<ProductDetails.Sku>? = null
    var currency: String = ""
    /**
     * Base unit price. The prices of the chosen values are added to it, and the sum is multiplied
     * by quantity. For example, 20.0 plus one 5.0 value at quantity 2 reports 50.0, formatted in
     * currency.
     */
    var amount: Double = 0.0

    /** The choices and note that a quantity decrease hands on with [onChanged]: the shown options. */
    @JvmField
    var selectedOptions = options
    @JvmField
    var notes: String = ""

    /** Opens the product's HTML description. */
    var showBottomSheet: ((String) -> Unit)? = null
    /**
     * Receives the formatted total after each choice and each quantity change; while it is null,
     * reportTotal does nothing and no total is calculated.
     */
    var amountUpdateListener: ((String) -> Unit)? = null
    /** Asks for an image for the image option with this id. */
    var showImagePickerSheet: ((Long) -> Unit)? = null
    /** Drops the image chosen for the image option with this id. */
    var deleteImageListener: ((Long) -> Unit)? = null

    init {
        // A quantity change (the sheet's plus and minus) reports the new total.
        onChanged = { reportTotal() }
    }

    /**
     * One holder class serves every row type; onBindViewHolder tells the rows apart by their view
     * class.
     */
    class OptionViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    /**
     * The extra row is the header at position 0.
     */
    override fun getItemCount(): Int = options.size + 1

    /**
     * Gives the index of the option's type name in FieldsType, which equals its ordinal. The
     * header, and any type name that FieldsType lacks, give -1.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) -1 else FieldsType.values().indexOfFirst { it.name == options[position - 1].type }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // The header's -1, and every type without a view of its own, fall to the padded text row
        // in the else branch.
        val view = when (viewType) {
            FieldsType.radio.ordinal -> RadioOptionGroupView(context)
            FieldsType.checkbox.ordinal -> ProductOptionRadioView(context)
            FieldsType.text.ordinal -> TextOptionInputView(context)
            FieldsType.textarea.ordinal -> TextOptionInputView(context, isMultiline = true)
            FieldsType.number.ordinal -> TextOptionInputView(context, isNumericInput = true)
            FieldsType.date.ordinal, FieldsType.datetime.ordinal, FieldsType.time.ordinal ->
                ProductDateOptionView(context)
            else -> ElmerioTextView(context, null).apply {
                val padding = b2_2.i0(this, 12f)
                setPadding(padding, padding, padding, padding)
            }
        }
        // RecyclerView.LayoutParams makes each row span the list's width and take the height of
        // its content.
        view.layoutParams = RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        return OptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // Row 0 is always a text view, because its type -1 reaches the else branch above.
        if (position == 0) {
            bindHeader(view as ElmerioTextView)
            return
        }
        // Shifted by one for the header: position 3 binds options[2].
        val option = options[position - 1]
        when (view) {
            is RadioOptionGroupView -> {
                view.setData(option)
                // Listeners are replaced at every bind, so a recycled view acts on the option now
                // at its position. Only one value stays chosen: every value's flag is set again
                // against the new id, and inputValues is left holding just that value.
                view.onItemClick = { new, old ->
                    old.isSelected = false
                    option.values?.forEach { it.isSelected = it.id == new.id }
                    option.inputValues.clear()
                    option.inputValues.add(new)
                    onSelectionChanged()
                }
            }
            is ProductOptionRadioView -> {
                view.setData(option)
                // The value is removed before the conditional add, so it sits in inputValues at
                // most once: checking it twice leaves one entry, and unchecking drops it.
                view.argOnMultipleOptionSelect = { value, checked ->
                    value.isSelected = checked
                    option.inputValues.remove(value)
                    if (checked) option.inputValues.add(value)
                    onSelectionChanged()
                }
            }
            is TextOptionInputView -> {
                view.setData(option)
                // Text rows only store the typed text; they never call onSelectionChanged, so
                // typing changes neither which rows are shown nor the total.
                view.argOnEditTextChange = { option.inputField = it }
            }
            is ProductDateOptionView -> {
                // The date row likewise only stores the picked value in inputField.
                view.onSetDate = { option.inputField = it }
                view.setData(option)
            }
            is ElmerioTextView -> {
                // An image option: a tap asks for a picture, or drops the one already chosen.
                val image = option.imagesUrl.firstOrNull { !it.url.isNullOrEmpty() }
                // Every type without its own view lands in this branch and is bound this way. The
                // label gains the URL once a non-empty one exists, as in "Logo: " followed by the
                // URL; null or empty URLs are skipped.
                view.text = if (image == null) option.name else "${option.name}: ${image.url}"
                view.setOnClickListener {
                    // An option without an id ignores the tap.
                    val id = option.id ?: return@setOnClickListener
                    if (image == null) showImagePickerSheet?.invoke(id) else deleteImageListener?.invoke(id)
                }
            }
        }
    }

    private fun bindHeader(view: ElmerioTextView) {
        // product comes from the base state; while it is null, the header is blank and a tap does
        // nothing.
        val details = product
        view.text = details?.name.orEmpty()
        b2_2.V0(view, 1)
        val html = details?.description
        // The description is read at bind time, so a later change takes effect on tap only after a
        // rebind.
        view.setOnClickListener { if (!html.isNullOrEmpty()) showBottomSheet?.invoke(html) }
    }

    /**
     * Shows each conditional option whose condition value is now chosen, hides the others, and
     * reports the new total.
     */
    private fun onSelectionChanged() {
        // Chosen ids come only from the options now shown, so a hidden option's values never
        // count. These value ids are matched against each conditional option's
        // visibilityConditionValue.
        val selectedIds = options.flatMap { it.values.orEmpty() }.filter { it.isSelected }.mapNotNull { it.id }
        // Options that always show, and rows named "splitter", are never added or removed here.
        allOptions.filter { it.hasCondition != ProductOption.HasConditionEnum.Always && it.name != "splitter" }
            .forEach { conditional ->
                val visible = conditional.visibilityConditionValue in selectedIds
                val shown = options.any { it.id == conditional.id }
                // The option must become visible and not be shown yet; this check keeps it from
                // being inserted twice.
                if (visible && !shown) {
                    val parent = options.indexOfFirst { it.id == conditional.visibilityConditionOption }
                    // A newly visible option goes right after the option it depends on: if that
                    // option is at index 1, the new one takes index 2. If the option it depends on
                    // is not shown, the new one is appended at the end.
                    options.add(if (parent < 0) options.size else parent + 1, conditional)
                } else if (!visible && shown) {
                    // removeAll drops every copy that has this id.
                    options.removeAll { it.id == conditional.id }
                }
            }
        // Rows may have been inserted or removed anywhere, so the whole list is redrawn rather
        // than single rows.
        notifyDataSetChanged()
        reportTotal()
    }

    /** Reports the total of the chosen options at the current quantity. */
    private fun reportTotal() = amountUpdateListener?.invoke(AppUtils.calculateTotal(currency, options, skus, quantity, amount))
}
