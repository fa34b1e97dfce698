/*
 * Bottom sheet that lists the gift messages passed in its arguments, one radio button per message,
 * all inside a single RadioGroup. The button whose text equals the previously chosen text starts
 * checked. Checked changes go to SelectGiftTextListener, which gets this fragment.
 * onMessageSelected lets the caller receive a ProductDetails.GiftIText.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout

import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.model.components.ProductDetails

import com.mhatat.app.R

import ui.gifts.SelectGiftTextListener

class SelectGiftMessagesBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        const val initialIndex = 0
    }

    var onMessageSelected: ((ProductDetails.GiftIText) -> Unit)? = null

    /**
     * Read once from the "list_messages" argument. It is null when the argument is missing, and
     * then no buttons are added.
     */
    val messages by lazy { arguments?.getSerializable("list_messages") as ArrayList<ProductDetails.GiftIText>? }
    /**
     * Defaults to empty, so no button starts checked when no earlier text was passed.
     */
    private val oldGiftText by lazy { arguments?.getString("old_gift_text") ?: "" }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(b2_2.N())
        )

        messages?.forEach {
            view.findViewById<RadioGroup>(R.id.radio_group).addView(
                AppCompatRadioButton(context).apply {
                    // The button id comes from the message id, so the id the RadioGroup reports on
                    // a check identifies the message.
                    id = it.id!!.toInt()
                    b2_2.V0(this, 0)
                    val padding = b2_2.i0(this, 6.0f)
                    setPadding(padding, padding, padding, padding)
                    includeFontPadding = false
                    setTextColor(-13421773)
                    supportButtonTintList = colorStateList
                    layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    text = it.text
                    // Only an exact text match starts checked.
                    isChecked = oldGiftText.isNotEmpty() && oldGiftText == it.text
                }
            )
        }

        // The listener is attached after the buttons are added and pre-checked, so the initial
        // check does not reach it.
        view.findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(SelectGiftTextListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_gift_messages, container, false)
    }


}
