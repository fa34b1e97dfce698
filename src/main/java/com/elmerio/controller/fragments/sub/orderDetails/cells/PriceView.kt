/*
 * Builds a one-row price line in code: a label at the start and an amount at the end inside a
 * ConstraintLayout. bindPrice fills the row from a Price or, when none is given, from a Tax, whose
 * percent is appended to the label.
 */
package com.elmerio.controller.fragments.sub.orderDetails.cells

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cj.a0_2
import com.mhatat.app.R
import com.elmerio.model.components.order.Price
import com.elmerio.model.components.order.Tax
import com.elmerio.utils2.e_2

class PriceView constructor(
    context: Context, attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    @JvmField
    val priceText = TextView(context).apply {
        // Each child gets a generated id because ConstraintSet refers to views by id.
        this.id = View.generateViewId()
        b2_2.V0(this, 0)
        setTextColor(Color.BLACK)
        layoutParams = e_2.s(2, 2, 0, 0, 12)
    }

    @JvmField
    val labelText = TextView(context).apply {
        this.id = View.generateViewId()
        b2_2.V0(this, 0)
        this.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        setTextColor(Color.BLACK)
        layoutParams = e_2.s(0, 0, 0, 0, 3)
    }

    init {
        addView(priceText)
        addView(labelText)

        setBackgroundResource(R.drawable.line_divider_without_background)

        // Each view's top and bottom are paired with the parent's, the price on the end side and
        // the label on the start side. The last call pairs the label's end with the price's start.
        e_2.X(this, priceText.id, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.TOP)
        e_2.X(this, priceText.id, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
        e_2.X(this, priceText.id, ConstraintSet.PARENT_ID, ConstraintSet.END, ConstraintSet.END)

        e_2.X(this, labelText.id, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.TOP)
        e_2.X(this, labelText.id, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
        e_2.X(this, labelText.id, ConstraintSet.PARENT_ID, ConstraintSet.START, ConstraintSet.START)

        e_2.X(this, labelText.id, priceText.id, ConstraintSet.END, ConstraintSet.START)
    }

    fun bindPrice(price: Price?, billName: String, tax: Tax?) {
        // The label is set first so that the tax branch can append to it. For example, billName
        // "VAT" with a 15.0 percent tax becomes "VAT (% 15.0)". A non-null price whose amount is
        // null leaves priceText with its earlier text.
        labelText.text = billName
        if (price != null) {
            price.amount?.let {
                priceText.text = a0_2.U(it.toDouble(), price.currency!!)
            }
        } else {
            labelText.text = "${labelText.text} (% ${tax?.percent ?: 0.0})"
            tax!!.amount!!.amount?.let {
                priceText.text =
                    a0_2.U(it.toDouble(), tax.amount!!.currency!!)
            }
        }
    }

    /** The same as [bindPrice], under the name the order details observer uses. */
    fun setPrice(price: Price?, billName: String, tax: Tax?) = bindPrice(price, billName, tax)

    companion object {
        private const val defaultMargin = 0
    }
}
