/*
 * Card that shows an offer's title above its tags, laid out by a FlexboxLayoutManager inside a
 * ProgressContainer. The init block stacks the TagsOfferTitle and a RecyclerView in subContainer
 * and sets the background and elevation. tagAdapter is built on the tags list itself, so setData
 * refills that list in place and notifies the adapter. setData also copies argOnTagClick onto the
 * adapter, so it should be set first.
 */
package app.offers

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.b_2
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TagAdapter
import decorations.IndicatorItemDecoration
import app.ui.progress.ProgressContainer
import utils.AppUtils.createFrameLayoutParams
import utils.AppUtils.createLinearLayoutParams
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayoutManager
import com.mhatat.app.R
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.TagsOfferTitle
import com.elmerio.model.components.SpecialOffer
import com.elmerio.model.components.Tag

class TagsOfferView(context: Context) : ProgressContainer<LinearLayout>(
    context, LinearLayout(
        context
    ), marginTop = 12
) {

    /**
     * The same instance backs tagAdapter, so its contents are replaced in place rather than the
     * list being swapped.
     */
    val tags = arrayListOf<Tag>()
    internal var argOnTagClick: ((tag: Tag) -> Unit)? = null
    val tagAdapter = TagAdapter(tags)
    val title = TagsOfferTitle(context)

    init {
        // Set before the adapter is attached to rv, since RecyclerView refuses stable-id changes
        // once the adapter has observers.
        tagAdapter.setHasStableIds(true)
        title.layoutParams = createLinearLayoutParams(width = 1, height = 2)
        val rv = RecyclerView(context).apply {
            val edgePadding = b2_2.i0(this, 8f)
            // edgePadding is also reused as the last two decoration entries below, so changing it
            // shifts both the padding and the item spacing.
            setPadding(edgePadding, 0, edgePadding, edgePadding)
            adapter = tagAdapter
            layoutManager = FlexboxLayoutManager(context, 0).apply {
                flexWrap = 1
            }
            val indicatorSpacing = b2_2.i0(this, 4f)
            addItemDecoration(
                IndicatorItemDecoration(intArrayOf(
                    indicatorSpacing,
                    indicatorSpacing,
                    edgePadding,
                    edgePadding
                ))
            )
        }

        subContainer.apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(rv)
        }

        addView(subContainer)

        // Card-style background
        val cornerRadius = b2_2.j0(this, 8f)
        val backgroundColor = ContextCompat.getColor(context, R.color.white)
        val drawable: GradientDrawable = b_2.d(0, 0, -1, cornerRadius)
        if (backgroundColor != 0) {
            drawable.setColor(ColorStateList.valueOf(backgroundColor))
        }
        background = drawable
        layoutParams = createFrameLayoutParams(width = 1, height = 2)
        elevation = 8f
    }

    internal fun setData(offer: SpecialOffer?) {
        offer?.let {
            it.message?.let { title.tvOfferMessage?.text = it }
            it.name?.let { title.tvOfferTitle?.text = it }

            // A missing or empty tag list hides subContainer, title included, while the card stays
            // visible.
            if (offer.get?.tags.isNullOrEmpty()) {
                subContainer?.visibility = View.GONE
            } else {

                // The callback is copied only when there are tags, so a later change to
                // argOnTagClick needs another setData call.
                tagAdapter.onTagClick = argOnTagClick
                tags.clear()
                tags.addAll(offer.get?.tags ?: arrayListOf())
                tagAdapter.notifyDataSetChanged()
            }
        }


    }
}
