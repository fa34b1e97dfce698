/*
 * Renders one cart line item as a card. The constructor inflates the layout once and styles its
 * backgrounds, fonts and fixed labels; setData binds a CartModel.CartProduct each time the cell is
 * filled. setData matches the product's selected options to its option definitions by id, marks
 * the chosen values and stores typed input on those definitions. It then reads them back to decide
 * whether required options are complete, to build the summary rows for SelectedOptionsAdapter, and
 * to show prices, totals, notes, uploads and quantity controls. normalizeSelectedOptions is a
 * separate helper that rewrites selected values into the shape each option type uses.
 */
package app.cart.cell

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.support.v4.media.b_2
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.adapters.SelectedOptionsAdapter
import app.category.BaseCellView
import app.databinding.CellCartBinding
import utils.AppUtils
import drawables.DrawableUtils
import com.mhatat.app.R
import com.elmerio.model.CartModel
import com.elmerio.model.ImageModel
import com.elmerio.model.LanguageWords
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.order.Price
import com.elmerio.model.enums.FieldsType
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class CartItemView(context: Context) : BaseCellView(context, 1) {

    @JvmField
    internal var onDeleteItem: ((Long) -> Unit)? = null
    @JvmField
    internal var onUploadImageClick: (() -> Unit)? = null
    @JvmField
    internal var onProductClick: ((Product) -> Unit)? = null
    @JvmField
    internal var onCartUpdate: ((CartModel.CartProduct) -> Unit)? = null
    @JvmField
    internal var onUpdateItem: ((Long, String, Int, ArrayList<SelectedOption>) -> Unit)? = null

    /**
     * Its pages.products, pages.cart and pages.checkout are cast to HashMap<String, String> and
     * read by key, so a missing key yields null text.
     */
    lateinit var languageWords: LanguageWords
    /**
     * Created once per cell and reused; setData replaces its whole option list on each bind.
     */
    private val optionsAdapter = SelectedOptionsAdapter()
    lateinit var binding: CellCartBinding

    init {
        // Inflated with attachToRoot false and then added by addView below, so the layout root
        // becomes a child of this view.
        binding = CellCartBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            this,
            false
        )

        // Fills the parent's width and sizes its height to the content.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        addView(binding.root)

        // The same corner value is reused for the image, the product and options backgrounds and
        // the quantity box, so their rounding matches.
        val corner = b2_2.j0(this, 8f)

        with(binding.productBackground) {
            val borderColor = ContextCompat.getColor(context, R.color.light_border)
            val bgColor = ContextCompat.getColor(context, R.color.lighter_border2)
            val drawable = b_2.d(0, 1, borderColor, corner)
            // A color int of 0 is fully transparent; in that case setColor is skipped and the
            // drawable keeps its existing fill.
            if (bgColor != 0) {
                drawable.setColor(ColorStateList.valueOf(bgColor))
            }
            background = drawable
        }

        b2_2.Y0(binding.ivProduct, corner, corner, corner, corner)

        b2_2.V0(binding.tvProductOption, 0)
        binding.tvUploadImage.text =
            (languageWords.pages.products as HashMap<String, String>)["add_file"]
        binding.tvWriteNote.text =
            (languageWords.pages.products as HashMap<String, String>)["add_note"]

        // OR-ing the flag keeps any paint flags already set and adds a strike-through for the old
        // price.
        binding.tvPreviousPrice.paintFlags =
            binding.tvPreviousPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)

        with(binding.optionsContainer) {
            val bgColor = ContextCompat.getColor(context, R.color.white)
            val drawable = b_2.d(
                0,
                1,
                ContextCompat.getColor(context, R.color.light_border),
                corner
            )
            if (bgColor != 0) {
                drawable.setColor(ColorStateList.valueOf(bgColor))
            }
            background = drawable
        }

        binding.quantityLayout.container.background =
            DrawableUtils.createRoundedDrawable(
                0,
                0,
                corner,
                ContextCompat.getColor(context, R.color.lighter_border),
                3
            )
        // An empty listener still makes the container clickable, so taps on it are consumed here
        // instead of reaching the views beneath it.
        binding.quantityLayout.container.setOnClickListener { }

        // The icon font is loaded from app assets on every construction, and tvIcon draws its
        // glyphs with it.
        binding.tvIcon.typeface = Typeface.create(
            Typeface.createFromAsset(
                context.assets,
                "fonts/sallaicons.ttf"
            ),
            Typeface.NORMAL
        )

        binding.rvOptions.adapter = optionsAdapter
    }

    /**
     * Multiplies the quantity shown in tvQuantity by the unit amount: text "3" and amount 25.0
     * give 75.0. A null price counts as 0.0 with an empty currency. setData sets the quantity text
     * only when the quantity row is shown.
     */
    private fun setTotal(price: Price?) {
        val total =
            binding.quantityLayout.tvQuantity.text.toString().toDouble() * (price?.amount ?: 0.0)
        binding.tvTotal.text = AppUtils.formatPrice(total, price?.currency.orEmpty())
    }

    // Converts each selected value to the form expected by its option type.
    fun normalizeSelectedOptions(
        selectedOptions: ArrayList<SelectedOption>,
        productOptions: ArrayList<ProductOption>
    ): ArrayList<SelectedOption> {
        // The pattern has only optional digits and no decimal part, so DecimalFormat rounds to a
        // whole number with no grouping, and Locale.US keeps ASCII digits. For example, 12.0
        // becomes "12" and then 12L.
        val formatter = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
            applyPattern("############")
        }
        // Only the list is copied. Its elements are the same SelectedOption objects, so the value
        // changes below are also seen through the caller's list.
        val normalized = ArrayList(selectedOptions)

        normalized.forEach { selectedOption ->
            val option = productOptions.firstOrNull { productOption ->
                productOption.id == selectedOption.id
            }
            // An id with no matching option gives a null type, which matches none of the branches,
            // so that value is left as it is.
            val type = option?.type

            if (type == FieldsType.radio.name || type == FieldsType.number.name) {
                // Radio and number keep a single value. A numeric value becomes a Long (7.0
                // becomes 7), and a list value is reduced to its first element as a String.
                selectedOption.value = when (val rawValue = selectedOption.value) {
                    is Number -> formatter.format(rawValue).toLong()
                    else -> (rawValue as? ArrayList<*>)?.get(0).toString()
                }
                return@forEach
            }

            if (type == FieldsType.checkbox.name) {
                // Checkbox values stay a list, and each element is rounded to a whole Long in
                // place: [3.0, 5.0] becomes [3, 5]. A value that is not a list is replaced by an
                // empty list.
                val values = (selectedOption.value as? ArrayList<Any>) ?: arrayListOf()
                for (index in values.indices) {
                    values[index] = formatter.format(values[index]).toLong()
                }
                selectedOption.value = values
                return@forEach
            }

            if (
                type == FieldsType.date.name ||
                type == FieldsType.datetime.name ||
                type == FieldsType.time.name ||
                type == FieldsType.text.name ||
                type == FieldsType.textarea.name
            ) {
                // Text-like types are reduced from a list to its first element as a String.
                selectedOption.value = (selectedOption.value as? ArrayList<*>)?.get(0).toString()
            }
        }

        // The result keeps the input order; types outside the three groups, such as image, are
        // returned unchanged.
        return normalized
    }

    /**
     * Mutates the option definitions in cartProduct.options (isSelected, inputValues, imagesUrl,
     * inputField) and then reads them back for the completeness check and the summary, so the
     * matching loop must run first.
     */
    internal fun setData(cartProduct: CartModel.CartProduct) {
        val selectedOptions = cartProduct.selectedOptions ?: arrayListOf()
        val productOptions = cartProduct.options ?: arrayListOf()
        val resolvedOptions = arrayListOf<ProductOption>()

        // Same whole-number formatter as in normalizeSelectedOptions; it turns stored value ids
        // such as 42.0 into 42L for comparison with value ids.
        val integerFormatter = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
            applyPattern("############")
        }
        val activeOptions = arrayListOf<ProductOption>()

        selectedOptions.forEach { selectedOption ->
            val matchingOption = productOptions.firstOrNull { productOption ->
                productOption.id == selectedOption.id
            }

            // For radio, the single stored value is an id. The option value with that id is marked
            // selected and added to inputValues; an id with no match adds nothing.
            if (matchingOption?.type == FieldsType.radio.name) {
                val selectedValueId = integerFormatter.format(selectedOption.value).toLong()
                val selectedValueOption = matchingOption.values?.firstOrNull { value ->
                    value.id == selectedValueId
                }
                if (selectedValueOption != null) {
                    selectedValueOption.isSelected = true
                    matchingOption.inputValues.add(selectedValueOption)
                }
            } else if (matchingOption?.type == FieldsType.checkbox.name) {
                (selectedOption.value as? ArrayList<Any>)?.forEach { rawValue ->
                    val selectedValueId = integerFormatter.format(rawValue).toLong()
                    // Each list element is matched in the same way, so one checkbox option can
                    // mark several values.
                    val selectedValueOption = matchingOption.values?.firstOrNull { value ->
                        value.id == selectedValueId
                    }
                    if (selectedValueOption != null) {
                        selectedValueOption.isSelected = true
                        matchingOption.inputValues.add(selectedValueOption)
                    }
                }
            } else if (matchingOption?.type == FieldsType.image.name) {
                // Image options take the first stored string as an image url.
                matchingOption.imagesUrl.add(
                    ImageModel(url = (selectedOption.value as? ArrayList<String>)?.get(0).toString())
                )
            } else if (
                matchingOption?.type == FieldsType.date.name ||
                matchingOption?.type == FieldsType.datetime.name ||
                matchingOption?.type == FieldsType.time.name ||
                matchingOption?.type == FieldsType.text.name ||
                matchingOption?.type == FieldsType.textarea.name ||
                matchingOption?.type == FieldsType.number.name
            ) {
                // Text-like and number options keep the first stored string as the typed input.
                matchingOption.inputField =
                    (selectedOption.value as? ArrayList<String>)?.get(0).toString()
            }

            // Only selected entries whose id matched a definition are kept; unmatched ids are
            // dropped here.
            matchingOption?.let { option ->
                activeOptions.add(option)
            }
        }

        // Collapses repeats, because contains and indexOf use equals. A definition matched by two
        // selected entries lands once, at the position of its first match; ids [5, 9, 5] give [5,
        // 9].
        activeOptions.forEach { option ->
            if (resolvedOptions.contains(option)) {
                resolvedOptions[resolvedOptions.indexOf(option)] = option
            } else {
                resolvedOptions.add(option)
            }
        }

        // Listeners are rebuilt on every bind, so each one captures the current cartProduct
        // together with this view.
        binding.tvIcon.setOnClickListener { v ->
            CartQuantityClickListener(cartProduct, this).onClick(v)
        }

        // The note and upload rows follow one rule. In Arabic the icon goes in the right slot,
        // otherwise in the left, and a check icon replaces the default icon once notes or files
        // exist.
        if (cartProduct.features?.note == true) {
            if (cartProduct.notes.isNullOrEmpty().not()) {
                if (Locale.getDefault().language == "ar") {
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check_for_attachment,
                        0
                    )
                } else {
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_check_for_attachment,
                        0,
                        0,
                        0
                    )
                }
            } else {
                if (Locale.getDefault().language == "ar") {
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_note,
                        0
                    )
                } else {
                    binding.tvWriteNote.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_note,
                        0,
                        0,
                        0
                    )
                }
            }

            b2_2.w0(binding.tvWriteNote, false)
            binding.tvWriteNote.setOnClickListener { v ->
                CartNoteClickListener(cartProduct, this).onClick(v)
            }
        } else {
            b2_2.w0(binding.tvWriteNote, true)
        }

        if (cartProduct.features?.uploadFile == true) {
            if (cartProduct.uploadedFiles.isNullOrEmpty().not()) {
                if (Locale.getDefault().language == "ar") {
                    binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check_for_attachment,
                        0
                    )
                } else {
                    binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_check_for_attachment,
                        0,
                        0,
                        0
                    )
                }
            } else {
                if (Locale.getDefault().language == "ar") {
                    binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_add_image,
                        0
                    )
                } else {
                    binding.tvUploadImage.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_add_image,
                        0,
                        0,
                        0
                    )
                }
            }

            b2_2.w0(binding.tvUploadImage, false)
            binding.tvUploadImage.setOnClickListener { v ->
                CartRemoveClickListener(cartProduct, this).onClick(v)
            }
        } else {
            b2_2.w0(binding.tvUploadImage, true)
        }

        val isHideQuantity = cartProduct.hideQuantity
        val maxItemsPerUser = cartProduct.maxItemsPerUser

        // The quantity row is used only when hideQuantity is exactly false and the per-user limit
        // is not 1. A null hideQuantity, or a limit of 1, takes the else branch; false with a
        // limit of 5 takes this branch.
        if (isHideQuantity == false && (maxItemsPerUser == null || maxItemsPerUser != 1)) {
            b2_2.w0(binding.quantityAndTotalContainer, false)
            b2_2.w0(binding.lineGray, false)
            // A null quantity is shown as 1, and setTotal later parses this text.
            binding.quantityLayout.tvQuantity.text = (cartProduct.quantity ?: 1).toString()
            binding.quantityLayout.btnDecrease.setOnClickListener { v ->
                CartQuantityClickListener(this, cartProduct, 1).onClick(v)
            }
            binding.quantityLayout.btnIncrease.setOnClickListener { v ->
                CartNoteClickListener(this, cartProduct).onClick(v)
            }
        } else {
            b2_2.w0(binding.quantityAndTotalContainer, true)
            b2_2.w0(binding.lineGray, true)
        }

        b2_2.E0(binding.ivProduct, cartProduct.image, null, 2)
        binding.tvProductName.text = cartProduct.name

        // A discount or a special price shows the regular price as the struck-through previous
        // price and turns the current price red.
        if (
            cartProduct.discountDetails != null ||
            cartProduct.hasSpecialPrice == true
        ) {
            binding.tvPreviousPrice.text = cartProduct.regularPrice?.formatWithCheck()
            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.red))
            b2_2.w0(binding.tvPreviousPrice, false)

            val discountName = cartProduct.discountDetails?.name
            // tvDiscountName is changed only when a discount name exists.
            if (discountName != null) {
                binding.tvDiscountName.setTitle(discountName)
                b2_2.w0(binding.tvDiscountName, false)
            }
        } else {
            b2_2.w0(binding.tvPreviousPrice, true)
            b2_2.w0(binding.tvDiscountName, true)
            binding.tvPrice.setTextColor(b2_2.C(this, R.color.default_text_color))
        }

        // Sets the first price text; the discount block below may overwrite it.
        binding.tvPrice.text = if (cartProduct.hasSpecialPrice == true) {
            cartProduct.salePrice?.formatWithCheck()
        } else {
            cartProduct.price?.formatWithCheck()
        }

        val discountDetails = cartProduct.discountDetails
        // Discount details take priority over the computed total. When isFree is set, the checkout
        // "free" label goes in both views; otherwise itemTotalPrice is used, and then
        // specialPrice. Without discount details, the total is the quantity times
        // cartProduct.price.
        if (discountDetails != null) {
            if (discountDetails.isFree == true) {
                binding.tvTotal.text = (languageWords.pages.checkout as HashMap<String, String>)["free"]
                binding.tvPrice.text = (languageWords.pages.checkout as HashMap<String, String>)["free"]
            } else {
                val itemTotalPrice = discountDetails.itemTotalPrice
                if (itemTotalPrice != null) {
                    binding.tvTotal.text = itemTotalPrice.formatWithCheck()
                    binding.tvPrice.text = itemTotalPrice.formatWithCheck()
                } else {
                    binding.tvTotal.text = discountDetails.specialPrice?.formatWithCheck()
                    binding.tvPrice.text = discountDetails.specialPrice?.formatWithCheck()
                }
            }
        } else {
            setTotal(cartProduct.price)
        }

        binding.productContainer.setOnClickListener { v ->
            CartRemoveClickListener(this, cartProduct).onClick(v)
        }

        binding.optionsContainer.setOnClickListener { v ->
            CartQuantityClickListener(this, cartProduct, 2).onClick(v)
        }

        // The dependent-option rules below are checked against the list that copyOption returns.
        val selectedVsVisible = (cartProduct.options ?: arrayListOf())
            .let { options -> cartProduct.copyOption(options) }
        // True means no required input is missing. With no resolved options, it is true only if no
        // option in selectedVsVisible is required.
        val hasRequiredSelectedOptions = if (resolvedOptions.isEmpty()) {
            selectedVsVisible.any { option -> option.required == true }.not()
        } else {
            var complete = true
            // Fails when an always-shown required option has no chosen value, text or image.
            resolvedOptions.forEach { requiredOption ->
                if (
                    requiredOption.hasCondition == ProductOption.HasConditionEnum.Always &&
                    requiredOption.required == true &&
                    requiredOption.inputValues.isEmpty() &&
                    requiredOption.inputField.isEmpty() &&
                    requiredOption.imagesUrl.isEmpty()
                ) {
                    complete = false
                }

                // An option whose visibility depends on a selected value of this resolved option
                // must have input itself. For example, B is shown when value 12 of A is picked, so
                // the check fails if 12 is selected and B is empty.
                selectedVsVisible.forEach { option ->
                    if (option.visibilityConditionOption == requiredOption.id) {
                        val dependentSelectedValue = requiredOption.inputValues.firstOrNull { value ->
                            value.id == option.visibilityConditionValue
                        }
                        if (
                            dependentSelectedValue?.isSelected == true &&
                            option.inputValues.isEmpty() &&
                            option.inputField.isEmpty() &&
                            option.imagesUrl.isEmpty()
                        ) {
                            complete = false
                        }
                    }
                }
            }
            complete
        }

        // Incomplete options show the cart "item_options" label in red with a red arrow; complete
        // ones show the "quick_edit" label in the default color.
        val arrowIcon = if (hasRequiredSelectedOptions.not()) {
            binding.tvProductOption.setTextColor(b2_2.C(this, R.color.red))
            binding.tvProductOption.text =
                (languageWords.pages.cart as HashMap<String, String>)["item_options"]
            if (Locale.getDefault().language == "ar") {
                R.drawable.ic_arrow_left_red
            } else {
                R.drawable.ic_arrow_red
            }
        } else {
            binding.tvProductOption.setTextColor(b2_2.C(this, R.color.default_text_color))
            binding.tvProductOption.text =
                (languageWords.pages.products as HashMap<String, String>)["quick_edit"]
            if (Locale.getDefault().language == "ar") {
                R.drawable.ic_arrow_left
            } else {
                R.drawable.ic_arrow
            }
        }

        // Arabic puts the arrow in the left slot, using the left-pointing drawable chosen above;
        // other languages use the right slot.
        if (Locale.getDefault().language == "ar") {
            binding.tvProductOption.setCompoundDrawablesWithIntrinsicBounds(arrowIcon, 0, 0, 0)
        } else {
            binding.tvProductOption.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowIcon, 0)
        }

        // Builds one summary row per option. Selected radio or checkbox values are joined with " ,
        // ", as in "Red , Blue". Text-like and number options add a row only when their input is
        // not empty, and image options add no row.
        val displayedOptions = arrayListOf<SelectedOption>()
        resolvedOptions.forEach { option ->
            if (
                option.type == FieldsType.radio.name ||
                option.type == FieldsType.checkbox.name
            ) {
                option.values?.forEach { value ->
                    if (value.isSelected) {
                        val alreadyAdded = displayedOptions.firstOrNull { displayedOption ->
                            displayedOption.id == option.id
                        }
                        if (alreadyAdded != null) {
                            alreadyAdded.valueName = alreadyAdded.valueName + " , " + value.name
                        } else {
                            displayedOptions.add(
                                SelectedOption(
                                    id = option.id,
                                    name = option.name,
                                    valueName = value.name
                                )
                            )
                        }
                    }
                }
            } else if (
                option.type == FieldsType.date.name ||
                option.type == FieldsType.datetime.name ||
                option.type == FieldsType.time.name ||
                option.type == FieldsType.text.name ||
                option.type == FieldsType.number.name ||
                option.type == FieldsType.textarea.name
            ) {
                if (option.inputField.isNotEmpty()) {
                    displayedOptions.add(
                        SelectedOption(
                            id = option.id,
                            name = option.name,
                            valueName = option.inputField
                        )
                    )
                }
            }
        }

        // Replaces the adapter's whole list and redraws every row.
        optionsAdapter.options.clear()
        optionsAdapter.options.addAll(displayedOptions)
        optionsAdapter.notifyDataSetChanged()

        // Collects the selected options whose value is an empty list, or a list whose first
        // element prints as empty; these carry no real value.
        val filteredRemainingOptions = cartProduct.selectedOptions?.let { options ->
            arrayListOf<SelectedOption>().also { filtered ->
                options.forEach { option ->
                    val shouldKeep = if (option.value is ArrayList<*>) {
                        val values = option.value as? ArrayList<*>
                        values.isNullOrEmpty() || values[0].toString().isEmpty()
                    } else {
                        false
                    }

                    if (shouldKeep) {
                        filtered.add(option)
                    }
                }
            }
        }

        // Number of selected options that do carry a value.
        val hiddenOptionsCount =
            (cartProduct.selectedOptions?.size ?: 0) -
                (filteredRemainingOptions?.size ?: 0)

        // With more than three valued options, the badge shows how many go beyond three. For
        // example, 6 selected with 1 empty leaves 5 valued, and the text is "+2".
        if (hiddenOptionsCount > 3) {
            b2_2.w0(binding.tvItemsCount, false)
            binding.tvItemsCount.text =
                "+${(cartProduct.selectedOptions?.size ?: 4) - ((filteredRemainingOptions?.size
                    ?: 0) + 3)}"
        } else {
            b2_2.w0(binding.tvItemsCount, true)
        }

        // Weight is shown only when weightLabel is set, as the products "weight" label, a colon
        // and the label value.
        if (cartProduct.weightLabel != null) {
            b2_2.w0(binding.tvWeight, false)
            binding.tvWeight.text =
                ((languageWords.pages.products as HashMap<String, String>)["weight"]
                    .toString()) + ": " + cartProduct.weightLabel
        } else {
            b2_2.w0(binding.tvWeight, true)
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
