/*
 * Draws one order card: reference number, status, date, total, and a short summary of the
 * products. The view inflates its layout and builds the border and card backgrounds once. setData
 * then fills the fields for each order it is handed. currentLang and languageWords must be
 * assigned before setData runs.
 */
package app.orders

import android.view.ViewGroup
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.category.BaseCellView
import com.mhatat.app.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.order.Order
import app.databinding.OrderCellBinding
import drawables.DrawableUtils
import utils.formatDate
import utils.AppUtils.getWord as getString
import app.ui.listeners.DateFormats
import java.util.Date
import java.util.Locale

class OrderView(context: Context) : BaseCellView(context, 15) {
    val binding: OrderCellBinding
    /**
     * Accessing this before it is set throws UninitializedPropertyAccessException. setData reads
     * it for text direction.
     */
    lateinit var currentLang: AppSetting.Supported
    lateinit var languageWords: LanguageWords

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, then added by hand, so the root view gets the layout params
        // set on the next line.
        binding = OrderCellBinding.inflate(inflater, this, false)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
        binding.borderView.background = DrawableUtils.createRoundedDrawable(
            0,
            0,
            b2_2.j0(this, 8.0f),
            ContextCompat.getColor(context, R.color.lighter_border),
            3
        )
        binding.cardView.background = DrawableUtils.createRoundedDrawable(
            0,
            ContextCompat.getColor(context, R.color.white),
            b2_2.j0(this, 8.0f),
            ContextCompat.getColor(context, R.color.white),
            1
        )
    }

    fun setData(order: Order?) {
        order ?: return
        // A reference id that converts to 1234 is shown as "#1234", with English digits whatever
        // the locale.
        order.referenceId?.toLong()?.let {
            binding.orderNumber.setTitle(
                String.format(
                    Locale.ENGLISH,
                    "#%d",
                    it
                )
            )
        }
        // Check for pending payment orders and payment deadline
        if (order.isPendingPayment == true && (order.paymentDeadline ?: 0L) < 1) {
            // A pending-payment order whose deadline is missing or below 1 shows the timeout
            // message in place of its status name.
            binding.status.text = languageWords.pages.orders["payment_timeout_msg"] as CharSequence?
        } else {
            order.status?.let {
                binding.status.text = it.name
            }
        }
        order.date?.date?.let {
            // This sets the pattern on a shared formatter before parsing. The stored date text
            // must match yyyy-MM-dd HH:mm:ss.
            DateFormats.simple.applyPattern("yyyy-MM-dd HH:mm:ss")
            val result: Date = DateFormats.simple.parse(it)
            // The newlines put day, month and year on three separate lines.
            binding.date.text = result.formatDate("dd\nMMM\nyyyy")
        }
        order.total?.let {
            binding.total.text = it.formatWithCheck()
        }
        // Cleared first because recycled views still hold the previous order's summary.
        binding.productsSummary.text = ""
        // Each segment starts with a right-to-left or left-to-right mark, so quantities and names
        // line up with the language's direction.
        val prefix = if (currentLang.rtl == true) "\u200F" else "\u200E"
        val items = order.orderItems
        items?.forEachIndexed { index, item ->
            when (index) {
                // The third item ends the summary. For 5 items, the first two show as "x2 A, x1
                // B", and a new line adds "+3" followed by the other_products word.
                2 -> {
                    binding.productsSummary.text = "${binding.productsSummary.text}\n" +
                            "$prefix+${(order.orderItems?.size ?: 2) - 2} ${
                                getString(
                                    languageWords.mobileApp.strings,
                                    "other_products"
                                )
                            }"
                    // This return leaves setData itself, so items after the third are never
                    // visited.
                    return
                }

                else -> {
                    // Only the second item gets a comma separator, because index 0 starts the
                    // text.
                    val spacing = if (index == 1) ", " else ""
                    binding.productsSummary.text = "${binding.productsSummary.text}$spacing" +
                            "$prefix" +
                            "x${item.quantity} " +
                            prefix + (item.name ?: "")
                }
            }

        }
    }
}
