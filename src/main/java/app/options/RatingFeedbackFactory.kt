/*
 * Builds the option payload of a cart request from the user's product choices. getSelectedOptions
 * converts each option according to its type, and create wraps that list, together with the
 * product's own fields, into a CartProduct. When product is null, every product field of the
 * CartProduct is null, but quantity, note and options still come through.
 */
package app.options

import com.elmerio.model.CartModel
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType

/**
 * Turns what the user chose on a product's options into the options of a cart add or update.
 */
object RatingFeedbackFactory {

    /**
     * One entry per option that has a choice: the ids of the chosen values of a radio or checkbox
     * option, the entered text of a text-like option, the uploaded picture urls of an image option.
     * Options without a choice are left out.
     */
    @JvmStatic
    fun getSelectedOptions(options: List<ProductOption>?): ArrayList<SelectedOption> {
        val selected = ArrayList<SelectedOption>()
        // A null options list gives an empty result.
        options?.forEach { option ->
            when (option.type) {
                // type is compared with the enum names as strings, so any type other than radio,
                // checkbox or image falls to the text branch, which sends inputField as both the
                // text and the values.
                FieldsType.radio.name, FieldsType.checkbox.name -> {
                    val values = option.inputValues
                    // For values named Small and Large with ids 3 and 7, the entry reads "Small ,
                    // Large" with ids [3, 7]. A null name shows as empty text, and a null id is
                    // dropped from the ids only.
                    if (values.isNotEmpty()) selected.add(
                        SelectedOption(
                            option.id, option.name,
                            values.joinToString(" , ") { it.name.orEmpty() },
                            ArrayList(values.mapNotNull { it.id })
                        )
                    )
                }
                FieldsType.image.name -> {
                    // Null and empty urls are dropped, and an option whose urls all drop adds
                    // nothing.
                    val urls = option.imagesUrl.mapNotNull { it.url?.takeIf(String::isNotEmpty) }
                    if (urls.isNotEmpty()) selected.add(SelectedOption(option.id, option.name, null, ArrayList(urls)))
                }
                else -> if (option.inputField.isNotEmpty()) selected.add(
                    SelectedOption(option.id, option.name, option.inputField, option.inputField)
                )
            }
        }
        return selected
    }

    /**
     * The cart item that a quantity change of the restaurant product sheet stands for: the product
     * with its options, the choice made on [options], the quantity and the note.
     */
    @JvmStatic
    fun create(
        product: ProductDetails?,
        productOptions: ArrayList<ProductOption>,
        options: List<ProductOption>?,
        quantity: Int,
        note: String?
    ): CartModel.CartProduct = CartModel.CartProduct(
        productId = product?.id,
        name = product?.name,
        image = product?.thumbnail,
        sku = product?.sku,
        quantity = quantity,
        notes = note,
        price = product?.price,
        regularPrice = product?.regularPrice,
        salePrice = product?.salePrice,
        hasSpecialPrice = product?.hasSpecialPrice,
        options = productOptions,
        selectedOptions = getSelectedOptions(options),
        skus = product?.skus
    )
}
