/*
 * A header view that inflates the offer header layout into itself and fills the parent's width at
 * wrap-content height inside a ConstraintLayout. It then looks up the title and message text views
 * so callers can set their content. findViewById returns null for a missing id, which is why both
 * fields are nullable.
 */
package com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets

import android.view.ViewGroup
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.widgets.ElmerioTextView

class TagsOfferTitle(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    internal var tvOfferTitle: ElmerioTextView?
    internal var tvOfferMessage: ElmerioTextView?

    init {
        inflate(context, R.layout.view_special_offer_header, this)
        layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        tvOfferTitle = findViewById(R.id.tv_offer_title)
        tvOfferMessage = findViewById(R.id.tv_offer_message)
    }
}
