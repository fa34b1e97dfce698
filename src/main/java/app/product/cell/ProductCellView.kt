/*
 * Builds and fills one product card for a list or a slider. The constructor reads the shared
 * product cell style settings to pick the layout, the height and the guideline position. It then
 * looks up the child views once and styles the card background and the add-to-cart and sold-out
 * buttons. setData binds one Product: like state, button label and click, calories, promotion
 * badge, subtitle, title, thumbnail, price and availability. Taps go out only through the two
 * callback properties, which the owner assigns.
 */
package app.product.cell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.support.v4.media.b_2
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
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
import drawables.DrawableUtils.createRoundedDrawable as createShapeDrawable
import me.grantland.widget.AutofitTextView
import reactions.ActionCallback
import utils.AppUtils
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.util.Locale

/**
 * isSliderCell only changes the width: true gives the fixed slider width, and false passes width
 * type 1 on to the layout params helper.
 */
class ProductCellView(context: Context, isSliderCell: Boolean) :
    BaseCellView(context, 20) {

    /**
     * Lateinit, so any read before it is assigned throws UninitializedPropertyAccessException; the
     * sold-out label and every localized text in setData come from it.
     */
    lateinit var languageWords: LanguageWords

    lateinit var tvPrice: TextView
    lateinit var tvPreviousPrice: TextView
    lateinit var ivProduct: ShapeableImageView
    lateinit var tvMainTitle: TextView
    lateinit var tvSubTitle: TextView
    lateinit var tvSoldOut: TextView
    lateinit var addToCartContainer: ConstraintLayout
    lateinit var btnAddToCart: TextView

    /**
     * These views are nullable and are mostly reached through safe calls, so a view that is absent
     * from the inflated layout is skipped rather than failing.
     */
    var promotionTitleView: AutofitTextView? = null
    var likeButton: LikeButton? = null
    var cornerRibbonView: CornerRibbonView? = null
    var badgeView: ElmerioTextView? = null
    var caloriesView: ElmerioTextWithIconView? = null

    init {
        // The corner button style inflates cell_product, and every other style inflates
        // cell_product_old. Every findViewById below depends on this inflation having run first.
        when (AppSettingsHolder.instance.productCellStyleStyle.buttonType) {
            ComponentsStyle.ProductCellButtonType.corner -> {
                inflate(context, R.layout.cell_product, this)
            }
            else -> inflate(context, R.layout.cell_product_old, this)
        }
        val heightView: Int
        // Only the large image size moves the vertical guideline to 0.65 of the width and uses the
        // long height; every other size keeps the guideline as laid out and uses the short height.
        if (AppSettingsHolder.instance.productCellStyleStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
            heightView = R.dimen.long_height_product_cell
            (findViewById<View>(R.id.vertical_guide_line) as Guideline)
                .updateLayoutParams<ConstraintLayout.LayoutParams> { this.guidePercent = 0.65f }

        } else
            heightView = R.dimen.short_height_product_cell

        // width type 3 uses the slider cell width
        val widthType = if (!isSliderCell) 1 else 3
        // getDimension returns pixels as a float, and toInt truncates it, so 151.9 becomes 151.
        val sliderWidth = resources.getDimension(R.dimen.width_slider_cell).toInt()
        val cellHeight = resources.getDimension(heightView).toInt()
        layoutParams = ConstraintLayout.LayoutParams(
            if (widthType != 3) androidx.navigation.p.f(widthType) else sliderWidth,
            cellHeight
        )

        tvPreviousPrice = findViewById(R.id.tv_previous_price)
        ivProduct = findViewById(R.id.iv_product)
        tvMainTitle = findViewById(R.id.tv_main_title)
        tvSubTitle = findViewById(R.id.tv_sub_title)
        tvPrice = findViewById(R.id.tv_price)
        btnAddToCart = findViewById(R.id.btn_add_to_cart)
        tvSoldOut = findViewById(R.id.tv_sold_out)
        addToCartContainer = findViewById(R.id.container_icon_add_to_cart)
        promotionTitleView = findViewById(R.id.tv_promotion_title)
        likeButton = findViewById(R.id.btn_like)
        cornerRibbonView = findViewById(R.id.corner_ribbon_view)
        badgeView = findViewById(R.id.tv_badge)
        caloriesView = findViewById(R.id.tv_calories)

        // The extra line spacing applies only when the app font is exactly this file name.
        val font = AppSettingsHolder.instance.appFont
        if(font == "Estedad-Medium.ttf")
            tvMainTitle.setLineSpacing(b2_2.j0(this, 1F),0.6f)

        tvSoldOut.text = AppUtils.getWord(languageWords.pages.products, "out_of_stock")

        // The same radius value is used for the card background and passed on for the product
        // image.
        val cornerRadius = b2_2.j0(this, 8F)
        background = createShapeDrawable(cornerRadius = cornerRadius, backgroundColor = b2_2.C(this, R.color.white))
        // The strike-through flag is OR-ed in so the paint flags already set on the view are kept.
        tvPreviousPrice.paintFlags =
            tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        b2_2.Y0(ivProduct, cornerRadius, cornerRadius, 0F, 0F)

        if (AppSettingsHolder.instance.productCellStyleStyle.showFavoriteButton)
            likeButton?.let { b2_2.w0(it, false) }

        val buttonAddToCartColor = createShapeDrawable(backgroundColor = b2_2.y())
        val buttonSoldOutColor =
            createShapeDrawable(backgroundColor = b2_2.C(this, R.color.lighter_border3))

        // Each branch gives both drawables the same radii, so the add-to-cart and sold-out
        // backgrounds match. The wide style also pads the container on the left, right and bottom,
        // but not on top. Any other style keeps the drawables' own corners.
        when (AppSettingsHolder.instance.productCellStyleStyle.buttonType) {
            ComponentsStyle.ProductCellButtonType.corner -> {
                buttonAddToCartColor.setCornerRadii(b2_2.I(cornerRadius, 0F, cornerRadius, 5))
                buttonSoldOutColor.setCornerRadii(b2_2.I(cornerRadius, 0F, cornerRadius, 5))
            }
            ComponentsStyle.ProductCellButtonType.wide -> {
                buttonAddToCartColor.setCornerRadii(
                    b2_2.H(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                )
                buttonSoldOutColor.setCornerRadii(
                    b2_2.H(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                )
                val wideSize = b2_2.i0(this, 6F)
                addToCartContainer.setPadding(wideSize, 0, wideSize, wideSize)
            }
            ComponentsStyle.ProductCellButtonType.fit -> {
                buttonAddToCartColor.setCornerRadii(b2_2.I(0F, cornerRadius, cornerRadius, 3))
                buttonSoldOutColor.setCornerRadii(b2_2.I(0F, cornerRadius, cornerRadius, 3))
            }
            else -> {}
        }
        // The backgrounds are assigned only after the radii are set on both drawables.
        btnAddToCart.background = buttonAddToCartColor
        tvSoldOut.background = buttonSoldOutColor
    }

    /**
     * A null product returns at once and leaves every view showing its previous content.
     */
    internal fun setData(product: Product?) {
        if (product == null)
            return
        // Without an id, the like listener, the button label and the add-to-cart click are not
        // touched, so they keep their earlier state.
        product.id?.let { id ->
            val productId = id.toLong()
            // A missing favorite counts as not liked.
            likeButton?.setLiked(product.favorite?.status ?: false)
            likeButton?.setOnLikeListener(object : ActionCallback {
                override fun onConfirm() {
                    // The callback fires before the model flag is set to true.
                    argOnBtnLikeClick?.invoke(productId, true)
                    product.favorite?.status = true
                    // roll the like back when this check holds
                    if (com.elmerio.utils2.e_2.z()) {
                        product.favorite?.status = false
                        likeButton?.setLiked(false)
                    }
                }

                // On cancel, the model flag is cleared before the callback is told false.
                override fun onCancel() {
                    product.favorite?.status = false
                    argOnBtnLikeClick?.invoke(productId, false)
                }
            })

            btnAddToCart.apply {
                // A booking product and any other type get different labels. The corner style
                // shows a single fixed glyph string, and the other styles show a localized word
                // from the cart page.
                if (product.type == "booking") {
                    text =
                        if (AppSettingsHolder.instance.productCellStyleStyle.buttonType == ComponentsStyle.ProductCellButtonType.corner) "\uea2b" else AppUtils.getWord(
                            languageWords.pages.cart,
                            "book_now"
                        )
                } else {
                    text =
                        if (AppSettingsHolder.instance.productCellStyleStyle.buttonType == ComponentsStyle.ProductCellButtonType.corner) "\uea6e" else AppUtils.getWord(
                            languageWords.pages.cart,
                            "add_to_cart"
                        )
                }
                // The second argument is the product type, or an empty string when the type is
                // null.
                setOnClickListener { argOnAddToCartClick?.invoke(productId, product.type.orEmpty()) }
            }
        }
        // A null calorie count counts as 0, so it takes the else branch. The value is truncated
        // for display, so 250.7 is shown as "250" followed by the localized calories word.
        if ((product.calories ?: 0.0) >= 1) {
            caloriesView?.let { b2_2.w0(it, false) }
            caloriesView?.title =
                "${product.calories?.toInt()} ${languageWords.pages.products["calories"]}"
        } else
            caloriesView?.let { b2_2.w0(it, true) }

        // Everything up to the closing brace runs only when a promotion exists; inside this block
        // title resolves against the promotion.
        product.promotion?.apply {
            val promoTitle = title
            if (promoTitle != null) {
                // The badge style picks which view carries the title. The label style uses
                // promotionTitleView, the ribbon and star styles use badgeView with different
                // icons, and the corner style uses cornerRibbonView.
                when (AppSettingsHolder.instance.productCellStyleStyle.badgeType) {
                    ComponentsStyle.ProductCellBadgeType.label -> {
                        promotionTitleView?.apply {
                            b2_2.V0(this, 0)
                            val color = b2_2.y()
                            val shapeDrawable = b_2.d(0, 0, -1, 0F)
                            // A color value of 0 leaves the drawable untinted.
                            if (color != 0)
                                shapeDrawable.setColor(ColorStateList.valueOf(color))
                            val radius = b2_2.j0(this, 8F)
                            shapeDrawable.setCornerRadii(b2_2.H(radius, 0F, 0F, radius))
                            background = shapeDrawable
                            b2_2.w0(this, false)
                            text = promoTitle
                        }
                    }
                    ComponentsStyle.ProductCellBadgeType.ribbon -> {
                        badgeView?.let {
                            val color = b2_2.y()
                            val badgeIcon = VectorDrawableCompat.create(
                                context.resources, R.drawable.ic_badge1, context.theme
                            )!!
                            // SRC_IN paints the color only where the vector icon is drawn, so the
                            // badge takes the icon's outline.
                            badgeIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            it.background = badgeIcon
                        }
                        badgeView?.let { b2_2.w0(it, false) }
                        badgeView?.text = promoTitle
                    }
                    ComponentsStyle.ProductCellBadgeType.star -> {
                        // The margins set here stay on badgeView for later binds as well.
                        val layoutParams = badgeView?.layoutParams as ConstraintLayout.LayoutParams
                        // An explicit label is needed here, because a bare this inside the
                        // promotion apply refers to the promotion.
                        layoutParams.setMargins(0, b2_2.i0(this@ProductCellView, 12F), 0, 0)
                        badgeView?.layoutParams = layoutParams
                        badgeView?.let { b2_2.w0(it, false) }
                        badgeView?.let {
                            val color = b2_2.y()
                            val badgeIcon = VectorDrawableCompat.create(
                                context.resources, R.drawable.ic_badge2, context.theme
                            )!!
                            badgeIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            it.background = badgeIcon
                        }
                        badgeView?.text = promoTitle
                    }
                    ComponentsStyle.ProductCellBadgeType.corner -> {
                        cornerRibbonView?.let { b2_2.w0(it, false) }
                        cornerRibbonView?.configure(
                            promoTitle,
                            Locale.getDefault().language == "ar"
                        )
                    }
                    else -> {}
                }
            } else {
                // This branch runs when a promotion exists but has no title. When the promotion
                // itself is null, none of these badge views are touched.
                badgeView?.let { b2_2.w0(it, true) }
                cornerRibbonView?.let { b2_2.w0(it, true) }
                promotionTitleView?.let { b2_2.w0(it, true) }
            }

        }
        val name = product.name
        // The elvis branch runs when either the promotion or its subtitle is null, because apply
        // returns its non-null receiver otherwise.
        product.promotion?.subTitle?.apply {
            tvSubTitle.text = this
            b2_2.w0(tvSubTitle, false)
        } ?: b2_2.w0(tvSubTitle, true)
        // A null name leaves the title showing its previous text.
        name?.apply(tvMainTitle::setText)
        b2_2.F0(ivProduct, product.thumbnail)
        // A starting price takes priority over a special price. A product with both shows only the
        // "starting price" text, and its previous price is handled the same way as in the regular
        // case.
        if (product.startingPrice != null) {
            b2_2.w0(tvPreviousPrice, true)
            tvPrice.setTextColor(b2_2.N())
            val startFrom = languageWords.pages.products["starting_price"]
            tvPrice.text = "$startFrom ${product.startingPrice?.formatWithCheck()}"
        } else if (product.hasSpecialPrice == true) {
            b2_2.w0(tvPreviousPrice, false)
            tvPrice.setTextColor(b2_2.C(this, R.color.red))
            tvPrice.text = product.salePrice?.formatWithCheck()
            tvPreviousPrice.text = product.regularPrice?.formatWithCheck()
        } else {
            b2_2.w0(tvPreviousPrice, true)
            tvPrice.setTextColor(b2_2.N())
            tvPrice.text = product.regularPrice?.formatWithCheck()
        }

        // The product shows as sold out only when neither flag is true, and null counts as not
        // true. INVISIBLE keeps the button's space in the layout, while GONE removes the sold-out
        // label entirely.
        if (product.isAvailable != true && product.isAvailableForProductDetails != true) {
            btnAddToCart.visibility = View.INVISIBLE
            tvSoldOut.visibility = View.VISIBLE
        } else {
            btnAddToCart.visibility = View.VISIBLE
            tvSoldOut.visibility = View.GONE
        }
    }

    /**
     * Set by the owner. While it is null, a like tap still updates the model flag but reports
     * nothing.
     */
    internal var argOnBtnLikeClick: ((productId: Long, status: Boolean) -> Unit)? = null
    /**
     * The second parameter receives the product type, not a response.
     */
    internal var argOnAddToCartClick: ((productId: Long, addToCartResponse: String) -> Unit)? = null
}
