/*
 * Builds one product row in a list: the constructor inflates the row layout, looks up its subviews
 * and styles the add-to-cart button and sold-out label once, using the app-wide product-cell
 * button type. setData then fills the row from a Product: button text and click, promotion badge,
 * subtitle, image, price, availability and calories. Both the constructor and setData read
 * AppSettingsHolder.instance.productCellStyleStyle, so the button font and corners set at
 * construction match the text chosen later. The owner supplies localized words through
 * languageWords and receives add-to-cart clicks through argOnAddToCartClick.
 */
package app.product.cell

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.support.v4.media.b_2
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.category.BaseCellView
import com.google.android.material.imageview.ShapeableImageView
import com.like.LikeButton
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.Product
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView
import com.elmerio.widgets.ElmerioTextView
import com.elmerio.widgets.ElmerioTextWithIconView
import drawables.DrawableUtils.createRoundedDrawable as createDrawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import me.grantland.widget.AutofitTextView
import utils.AppUtils
import java.util.Locale

class ProductListCell(context: Context) : BaseCellView(context, 19) {

    lateinit var languageWords: LanguageWords
    /**
     * Callback taking a product id and a liked flag; null means no listener is set.
     */
    internal var argOnBtnLikeClick: ((productId: Long?, isLiked: Boolean)-> Unit)? = null
    @JvmField
    internal var argOnAddToCartClick: ((productId: Long?, productType: String?)-> Unit)? = null
    //================          subviews          ================\\
    private lateinit var btnAddToCart: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvPreviousPrice: TextView
    private lateinit var ivProduct: ShapeableImageView
    private lateinit var tvMainTitle: TextView
    private lateinit var tvSubTitle: TextView
    private lateinit var tvSoldOut: TextView
    private lateinit var addToCartContainer: ConstraintLayout
    /**
     * These four views are nullable and are only reached through safe calls, so a layout without
     * one of these ids leaves that feature inert.
     */
    private var tvPromotionTitle: AutofitTextView? = null
    private var cornerRibbonView: CornerRibbonView? = null
    private var tvBadge: ElmerioTextView? = null
    private var tvCalories: ElmerioTextWithIconView? = null

    // ==================================================================================================
    // =================================        Methods         =================================
    // ==================================================================================================
    init {
        // Passing this as the root attaches the inflated layout to this view, which is why the
        // findViewById calls below resolve its children.
        inflate(context, R.layout.cell_product_as_list, this)
        // Full parent width, with height following the content.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        btnAddToCart = findViewById(R.id.btn_add_to_cart)
        tvPrice = findViewById(R.id.tv_price)
        tvPreviousPrice = findViewById(R.id.tv_previous_price)
        ivProduct = findViewById(R.id.iv_product)
        tvMainTitle = findViewById(R.id.tv_main_title)
        tvSubTitle = findViewById(R.id.tv_sub_title)
        tvSoldOut = findViewById(R.id.tv_sold_out)
        addToCartContainer = findViewById(R.id.container_icon_add_to_cart)
        tvPromotionTitle = findViewById(R.id.tv_promotion_title)
        cornerRibbonView=findViewById(R.id.corner_ribbon_view)
        tvBadge=findViewById(R.id.tv_badge)
        tvCalories=findViewById(R.id.tv_calories)
        val likeButton = findViewById<LikeButton>(R.id.btn_like)
        // Looks up the "out_of_stock" key in the products page words through AppUtils.getWord.
        tvSoldOut.text = AppUtils.getWord(languageWords.pages.products, "out_of_stock")
        //------------------- apply style -------------------

        val radius = b2_2.j0(this, 8f)
        // The same radius is used for the row background, the image corners and the button
        // corners, so their edges line up.
        this.background = createDrawable(
            cornerRadius = radius,
            backgroundColor = b2_2.C(this, R.color.white)
        )

        // OR-ing keeps the existing paint flags and adds strike-through, so the old price shows
        // crossed out.
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        b2_2.Y0(ivProduct, 0f, radius, 0f, radius)

        // Both drawables get their corner radii per button type below and are assigned at the end
        // of init.
        val addToCartBg = createDrawable(backgroundColor = b2_2.y())
        val animSoldOutBg = createDrawable(backgroundColor = b2_2.C(this, R.color.light_border))

        // Read only once per cell, so fonts, padding and corners follow the button type current at
        // construction.
        val buttonType = AppSettingsHolder.instance.productCellStyleStyle.buttonType
        when (buttonType) {
            ComponentsStyle.ProductCellButtonType.corner -> {
                val padding = b2_2.i0(this, 8f)
                btnAddToCart.setPadding(padding, padding, padding, padding)
                // The corner type loads an icon font from assets so the single-character texts set
                // in setData draw as glyphs.
                btnAddToCart.typeface = Typeface.create(
                    Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"),
                    Typeface.NORMAL
                )
                addToCartBg.setCornerRadii(b2_2.I(radius, 0f, radius, 5))
                animSoldOutBg.setCornerRadii(b2_2.I(radius, 0f, radius, 5))
            }

            // The wide type pads the container rather than the button, and gives all four button
            // corners the same radius through H.
            ComponentsStyle.ProductCellButtonType.wide -> {
                b2_2.V0(btnAddToCart, 0)
                btnAddToCart.textSize = 13f
                addToCartBg.setCornerRadii(b2_2.H(radius, radius, radius, radius))
                animSoldOutBg.setCornerRadii(b2_2.H(radius, radius, radius, radius))
                val padding = b2_2.i0(this, 6f)
                addToCartContainer.setPadding(padding, padding, padding, padding)
            }

            ComponentsStyle.ProductCellButtonType.fit -> {
                b2_2.V0(btnAddToCart, 0)
                btnAddToCart.textSize = 13f
                addToCartBg.setCornerRadii(b2_2.I(radius, 0f, radius, 5))
                animSoldOutBg.setCornerRadii(b2_2.I(radius, 0f, radius, 5))
            }

            else -> {}
        }

        btnAddToCart.background = addToCartBg
        tvSoldOut.background = animSoldOutBg
    }

    /**
     * With a null product, the add-to-cart and content blocks are skipped, the badge views get
     * w0(true), and calories falls to 0.0, so tvCalories also gets w0(true).
     */
    internal fun setData(product: Product?) {
        //------------------- add to cart -------------------
        product?.id?.let {
            val productId = it.toLong()
            val productType = product.type
            val buttonType = AppSettingsHolder.instance.productCellStyleStyle.buttonType
            // the corner style shows icon glyphs from the icon font set in init
            btnAddToCart.text = if (productType == "booking")
                if (buttonType == ComponentsStyle.ProductCellButtonType.corner) "\uea2b" else AppUtils.getWord(languageWords.pages.cart, "book_now")
            else
                if (buttonType == ComponentsStyle.ProductCellButtonType.corner) "\uea6e" else AppUtils.getWord(languageWords.pages.cart, "add_to_cart")
            // The listener captures this productId and product. Calling setData again replaces the
            // listener, so clicks always report the latest product.
            btnAddToCart.setOnClickListener {
                argOnAddToCartClick?.invoke(productId, product.type)
            }
        }
        // The badge is set inside this block. A product without a promotion hides the badge
        // views.
        product?.promotion?.let { promotion ->
            val promotionTitle = promotion.title
            // A promotion whose title is null is treated like no promotion: all three badge views
            // get w0(true).
            if (promotionTitle != null) {
                val badgeType = AppSettingsHolder.instance.productCellStyleStyle.badgeType

                // The badge type picks which of the three badge views carries the title.
                when (badgeType) {
                    ComponentsStyle.ProductCellBadgeType.label -> {
                        tvPromotionTitle?.let { promotionView ->
                            b2_2.V0(promotionView, 0)
                            val cornerRadius = b2_2.j0(promotionView, 8f)
                            val themeColor = b2_2.y()
                            val badgeBackground = b_2.d(0, 0, -1, 0f)
                            // A themeColor of 0 skips the tint, leaving the fill that b_2.d
                            // produced.
                            if (themeColor != 0) {
                                badgeBackground.setColor(ColorStateList.valueOf(themeColor))
                            }
                            badgeBackground.setCornerRadii(b2_2.H(cornerRadius, 0f, 0f, cornerRadius))
                            promotionView.background = badgeBackground
                            b2_2.w0(promotionView, false)
                            promotionView.text = promotionTitle
                        }
                    }

                    ComponentsStyle.ProductCellBadgeType.corner -> {
                        cornerRibbonView?.let { b2_2.w0(it, false) }
                        // notMirrored is true for any default-locale language other than "ar". For
                        // example, "en" gives true and "ar" gives false. This follows the JVM
                        // default locale, not the view's layout direction.
                        cornerRibbonView?.configure(text = promotionTitle,
                            notMirrored = if (Locale.getDefault().language != "ar") true else false,
                            size = b2_2.j0(this, 40f))
                    }

                    ComponentsStyle.ProductCellBadgeType.ribbon -> {
                        tvBadge?.let { badge ->
                            val themeColor = b2_2.y()
                            // The !! throws NullPointerException if the vector drawable cannot be
                            // created.
                            val roundedBackground = VectorDrawableCompat.create(
                                context.resources,
                                R.drawable.ic_badge1,
                                context.theme
                            )!!
                            // SRC_IN paints themeColor only where the vector shape is drawn,
                            // keeping its outline.
                            roundedBackground.setColorFilter(
                                themeColor,
                                PorterDuff.Mode.SRC_IN
                            )
                            badge.background = roundedBackground
                        }
                        tvBadge?.let { b2_2.w0(it, false) }
                        tvBadge?.text = promotionTitle
                    }

                    ComponentsStyle.ProductCellBadgeType.star -> {
                        // The star variant changes only the top margin, passing b2_2.i0(this,
                        // 12f), and reassigns the params so the view picks up the change.
                        val params=tvBadge?.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(0,b2_2.i0(this, 12f),0,0)
                        tvBadge?.layoutParams=params
                        tvBadge?.let { b2_2.w0(it, false) }
                        tvBadge?.let { badge ->
                            val themeColor = b2_2.y()
                            val roundedBackground = VectorDrawableCompat.create(
                                context.resources,
                                R.drawable.ic_badge2,
                                context.theme
                            )!!
                            roundedBackground.setColorFilter(
                                themeColor,
                                PorterDuff.Mode.SRC_IN
                            )
                            badge.background = roundedBackground
                        }
                        tvBadge?.text = promotionTitle
                    }

                    else -> {}
                }
            } else {
                tvBadge?.let { b2_2.w0(it, true) }
                cornerRibbonView?.let { b2_2.w0(it, true) }
                tvPromotionTitle?.let { b2_2.w0(it, true) }
            }
        }
        // Runs independently of the block above, and also covers a null product.
        if (product?.promotion == null) {
            tvBadge?.let { b2_2.w0(it, true) }
            cornerRibbonView?.let { b2_2.w0(it, true) }
            tvPromotionTitle?.let { b2_2.w0(it, true) }
        }

        if (product != null) {
            val title = product.name
            // The run branch handles both a missing promotion and a missing subtitle.
            product.promotion?.subTitle?.let {
                tvSubTitle.text = it
                b2_2.w0(tvSubTitle, false)
            } ?: kotlin.run {
                b2_2.w0(tvSubTitle, true)
            }
            // A null name leaves whatever title text the view already had.
            if (title != null) {
                tvMainTitle.text = title
            }
            b2_2.F0(ivProduct, product.thumbnail)

            // Order sets the precedence. A non-null startingPrice wins even when hasSpecialPrice
            // is true. For example, startingPrice 10 shows "<starting_price word> 10", and
            // tvPreviousPrice gets w0(true). A null hasSpecialPrice counts as false.
            when {
                product.startingPrice != null -> {
                    b2_2.w0(tvPreviousPrice, true)
                    tvPrice.setTextColor(b2_2.N())
                    // Unlike the other lookups, this one reads the products words map directly
                    // with get.
                    tvPrice.text =
                        "${languageWords.pages.products.get("starting_price")} ${product.startingPrice?.formatWithCheck()}"
                }

                product.hasSpecialPrice == true -> {
                    b2_2.w0(tvPreviousPrice, false)

                    tvPrice.setTextColor(b2_2.C(tvPrice, R.color.red))
                    // With a special price, salePrice goes in the red main price and regularPrice
                    // goes in the struck-through previous price.
                    tvPrice.text = product.salePrice?.formatWithCheck()
                    tvPreviousPrice.text = product.regularPrice?.formatWithCheck()
                }

                else -> {
                    b2_2.w0(tvPreviousPrice, true)

                    tvPrice.setTextColor(b2_2.N())
                    tvPrice.text = product.regularPrice?.formatWithCheck()
                }
            }

            // Either flag being true makes the product orderable, and null counts as not
            // available. INVISIBLE keeps the button's space in the layout, while the sold-out
            // label is removed with GONE.
            if (product.isAvailable == true || product.isAvailableForProductDetails == true) {
                btnAddToCart.visibility = VISIBLE
                tvSoldOut.visibility = View.GONE
            } else {
                btnAddToCart.visibility = View.INVISIBLE
                tvSoldOut.visibility = View.VISIBLE
            }
        }

        // A null value becomes 0.0, and anything below 1 gets w0(true). For example, 250.7 shows
        // "250 <calories word>" because toInt truncates.
        if ((product?.calories ?: 0.0) >= 1) {
            tvCalories?.let { b2_2.w0(it, false) }
            tvCalories?.setTitle(
                "${product?.calories?.toInt()} ${
                    languageWords.pages.products.get("calories")
                }"
            )
        } else tvCalories?.let { b2_2.w0(it, true) }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
