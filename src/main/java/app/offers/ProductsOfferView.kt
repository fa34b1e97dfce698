/*
 * Card that shows an offer's title above a horizontal list of its products, inside a
 * ProgressContainer. The init block stacks the TagsOfferTitle and a RecyclerView in subContainer
 * and gives the card its background, padding and elevation. productAdapter is built on the
 * products list itself, so setData refills that same list and notifies the adapter. setData also
 * copies argOnProductClick and argOnAddToCartClick onto the adapter, so both should be assigned
 * before setData is called.
 */
package app.offers

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.b_2
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.b2_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ProductAdapter
import decorations.IndicatorItemDecoration
import app.ui.progress.ProgressContainer
import utils.AppUtils.createLinearLayoutParams
import androidx.core.content.ContextCompat
import com.mhatat.app.R
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.TagsOfferTitle
import com.elmerio.model.components.Product
import com.elmerio.model.components.SpecialOffer

class ProductsOfferView(context: Context) : ProgressContainer<LinearLayout>(
    context, LinearLayout(
        context
    ), marginTop = 12
) {

    /**
     * The same list instance backs productAdapter, so changes show up only after a notify call on
     * the adapter.
     */
    val products = arrayListOf<Product>()

    internal var argOnProductClick: ((Product) -> Unit)? = null
    internal var argOnAddToCartClick: ((Long, String) -> Unit)? = null
    val productAdapter = ProductAdapter(products)

    val title = TagsOfferTitle(context)

    init {
        // Must happen before the adapter is attached to rv below, because RecyclerView rejects
        // changing stable ids once the adapter has observers.
        productAdapter.setHasStableIds(true)

        title.layoutParams = createLinearLayoutParams(width = 1, height = 2)

        val rv = RecyclerView(context).apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = productAdapter
            val indicatorSpacing = b2_2.i0(this, 4f)
            setPadding(b2_2.i0(this, 8f), 0, b2_2.i0(this, 8f), 0)
            // All four entries of the array passed to IndicatorItemDecoration share one spacing
            // value.
            addItemDecoration(
                IndicatorItemDecoration(
                    intArrayOf(
                        indicatorSpacing,
                        indicatorSpacing,
                        indicatorSpacing,
                        indicatorSpacing
                    )
                )
            )
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            layoutParams = createLinearLayoutParams(width = 1, height = 2)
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
        layoutParams = createLinearLayoutParams(width = 1, height = 2)
        setPadding(0, 0, 0, b2_2.i0(this, 8f))
        elevation = 8f
    }

    internal fun setData(offer: SpecialOffer?) {
        offer?.let {
            it.message?.let { title.tvOfferMessage?.text = it }
            it.name?.let { title.tvOfferTitle?.text = it }

            // A missing or empty product list hides subContainer, title included, while the card
            // itself stays visible. Nothing here shows it again.
            if (offer.get?.products.isNullOrEmpty()) {
                subContainer?.visibility = View.GONE

            } else {
                // The callbacks are copied only on a non-empty setData, so later changes to the
                // arg fields reach the adapter only at the next such call.
                productAdapter.onProductClick = argOnProductClick
                productAdapter.onAddToCartClick = argOnAddToCartClick
                // Clearing and refilling keeps the list instance the adapter holds.
                // notifyDataSetChanged then rebinds every row, since no finer change is reported.
                products.clear()
                products.addAll(offer.get?.products ?: arrayListOf())
                productAdapter.notifyDataSetChanged()
            }
        }
    }

}
