/*
 * Renders one ordered product as a card. init inflates CellProductOrderBinding, sets section
 * titles from languageWords, builds the border and card backgrounds and connects the attachment
 * RecyclerView to filesAdapter. setOrderDetailsData fills the name, reservations, options, codes,
 * image, quantity, price and total from a ProductItem. It calls b2_2.w0 with true on the
 * reservation, option, code and attachment views when their data is absent, and with false on the
 * reservation views for booking products. filesAdapter wraps the files list itself, so attachment
 * rows appear by adding to that list and notifying.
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
import androidx.recyclerview.widget.LinearLayoutManager
import drawables.DrawableUtils
import utils.AppUtils
import com.google.gson.Gson
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.order.ProductItem
import androidx.core.content.ContextCompat
import app.databinding.CellProductOrderBinding
import vf.FilesAdapter
import app.category.BaseCellView

class OrderItemView(context: Context) : BaseCellView(context, 14) {

    lateinit var languageWords: LanguageWords

    private val files: ArrayList<ProductItem.Files> = arrayListOf()
    private val filesAdapter: FilesAdapter = FilesAdapter(files)

    var binding: CellProductOrderBinding

    init {
        val layoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!
        binding = CellProductOrderBinding.inflate(layoutInflater, this, false)

        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)

        binding.tvAttachment.text = AppUtils.getWord(languageWords.pages.products, "attachments")
        binding.tvCodeTitle.text = AppUtils.getWord(languageWords.pages.orders, "codes")
        val radius = b2_2.j0(this, 8f)
        val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
        val fillColor = ContextCompat.getColor(context, R.color.white)
        val border: GradientDrawable = b_2.d(0, 1, borderColor, radius)
        if (fillColor != 0) {
            border.setColor(ColorStateList.valueOf(fillColor))
        }
        binding.viewBorder.background = border
        binding.viewCard.background =
            DrawableUtils.createRoundedDrawable(0, 0, radius, ContextCompat.getColor(context, R.color.white), 3)

        b2_2.Y0(binding.ivProduct, radius, radius, radius, radius)

        binding.rvAttachment.setHasFixedSize(true)
        binding.rvAttachment.adapter = filesAdapter
        binding.rvAttachment.layoutManager = LinearLayoutManager(context)
    }

    fun setOrderDetailsData(theItem: ProductItem) {
        binding.orderName.text = theItem.product?.name
        // Only a product type exactly equal to booking takes this branch; a null product or type
        // goes to else.
        if (theItem.product?.type == "booking") {
            b2_2.w0(binding.tvReservation, false)
            b2_2.w0(binding.tvReservationTitle, false)
            binding.tvReservationTitle.text =
                AppUtils.getWord(languageWords.pages.cart, "reservations")
            // Each reservation becomes one line, and the date range is added only when both from
            // and to are non-empty. For example, day Mon with from 10 and to 12 gives Mon (10 -
            // 12). A null list gives an empty string.
            binding.tvReservation.text = theItem.productReservations?.joinToString("\n") { r ->
                val data = !r.from.isNullOrEmpty() && !r.to.isNullOrEmpty()
                val date = "(${r.from} - ${r.to})"
                "${r.day} ${if (data) date else ""}"
            } ?: ""
        } else {
            b2_2.w0(binding.tvReservation, true)
            b2_2.w0(binding.tvReservationTitle, true)
        }
        if (theItem.options.isNullOrEmpty()) {
            b2_2.w0(binding.tvProductOption, true)
            b2_2.w0(binding.tvProductOptionTitle, true)
        } else {
            binding.tvProductOptionTitle.text =
                AppUtils.getWord(languageWords.pages.cart, "item_options")
            // Each option becomes name (value) plus a newline, and the outer dropLast removes the
            // final newline. radio values go through Gson into one Value and show its name.
            // checkbox values become a list of names, each with a leading space and a trailing
            // comma, and the last comma is dropped, so sizes S and M give Size ( S, M). Other
            // types use value.toString().
            binding.tvProductOption.text =
                theItem.options?.joinToString("") { o ->
                    "${o.name} (${when (o.type) {
                        "radio" -> {
                            val value: ProductItem.Option.Value =
                                Gson().fromJson(Gson().toJson(o.value), OptionValueToken().type)
                            value.name.toString()
                        }
                        "checkbox" -> {
                            val values: ArrayList<ProductItem.Option.Value?>? =
                                Gson().fromJson(Gson().toJson(o.value), ListOptionValueToken().type)
                            var names = ""
                            values?.forEach { r -> names = "$names ${r?.name}," }
                            // drops the trailing comma
                            names.dropLast(1)
                        }
                        else -> o.value.toString()
                    }})\n"
                }
                    ?.dropLast(1)
        }

        if (theItem.codes.isNullOrEmpty()) {
            b2_2.w0(binding.tvCode, true)
            b2_2.w0(binding.tvCodeTitle, true)
        } else {
            var codes = ""
            // Codes are joined with newlines and null codes are skipped. If the first entry is
            // null, the next code still gets a leading newline, so [null, A] gives a newline
            // followed by A.
            theItem.codes?.forEachIndexed { index, r ->
                r.code?.let { code -> codes = if (index == 0) code else codes + "\n" + code }
            }
            binding.tvCode.text = codes
        }

        b2_2.E0(binding.ivProduct, theItem.product?.thumbnail, null, 2)

        binding.quantityName.text = AppUtils.getWord(languageWords.pages.products, "quantity")
        AppUtils.appendColored(binding.quantityName, "\n" + theItem.quantity, -16777216)

        binding.priceName.text = AppUtils.getWord(languageWords.pages.products, "price")
        val price = theItem.amounts?.priceWithoutTax?.amount?.let { amount ->
            AppUtils.formatPrice(amount, theItem.amounts?.priceWithoutTax?.currency ?: "")
        }
        AppUtils.appendColored(binding.priceName, "\n" + price, -16777216)

        binding.finallTotalName.text = AppUtils.getWord(languageWords.pages.orders, "final_total")
        // A missing total formats as 0.0 with an empty currency string.
        val total = AppUtils.formatPrice(
            theItem.amounts?.total?.amount ?: 0.0,
            theItem.amounts?.total?.currency ?: ""
        )
        AppUtils.appendColored(binding.finallTotalName, "\n" + total, -16777216)


        // New rows are added to the list filesAdapter already holds, and a full notify then
        // redraws them.
        if (theItem.files.isNullOrEmpty()
            .not()
        ) {
            files.addAll(theItem.files!!)
            filesAdapter.notifyDataSetChanged()
        } else {
            b2_2.w0(binding.tvAttachment, true)
            b2_2.w0(binding.rvAttachment, true)
        }
    }
}
