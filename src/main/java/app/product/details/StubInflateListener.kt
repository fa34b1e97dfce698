/*
 * Binds a view inflated from a ViewStub to one of two product-details sections, chosen by type. A
 * type of 0 fills the comments section of a CommentsAndOffersFragment from an optional list. Every
 * other value fills the product info section of a ProductInfoFragment from a ProductDetails. The
 * fragment must match the type or the cast throws ClassCastException. Each branch binds the view
 * with data binding, stores the binding on the fragment, then wires clicks to listener classes
 * that hold the fragment and, for most of them, an action code.
 */
package app.product.details

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.support.v4.media.b_2
import android.view.View
import android.view.ViewStub
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.mhatat.app.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoViewModel
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.CornerRibbonView
import app.ui.clicks.ClickListener
import app.payment.callbacks.TaggedClickListener
import app.click.ClickDispatcher
import app.ui.handlers.ClickHandler
import decorations.IndicatorItemDecoration
import databinding.ViewCommentsWithSectionBinding
import databinding.ViewDescriptionProductDetailsBinding
import app.databinding.ProductDetailsBinding2Base
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * fragment and data are cast in onInflate according to type, so the three constructor arguments
 * must agree with each other.
 */
class StubInflateListener(val fragment: NewBaseFragment<*, *>, val data: Any?, val type: Int) :
    ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, view: View) {
        // Only 0 selects the comments section; any other type, not just 1, selects the product
        // info section.
        when (type) {
            0 -> {
                with(fragment as CommentsAndOffersFragment) {
                    // A null list counts as empty; only its size is used, at the view-all check
                    // below.
                    val items = data as ArrayList<*>?
                    val b = DataBindingUtil.bind<ViewCommentsWithSectionBinding>(view)
                    sendCommentBinding = b
                    b?.setLanguageWords(languageWords)
                    b?.setViewModel(viewModel as CommentsAndOffersViewModel)
                    // Data binding needs a lifecycle owner for LiveData-backed expressions in the
                    // layout to refresh.
                    b?.lifecycleOwner = this
                    b?.apply {
                        // Each callback holds the fragment, so sending a comment and signing in
                        // act on this screen.
                        sendCommentCell.argOnClickSend = SendCommentCallback(this@with)
                        sendCommentCell.argOnSignClick = OpenAuthCallback(this@with)
                        // One value from i0 on 8f fills all four entries of the decoration array.
                        val spaceMedium = b2_2.i0(commentsList, 8f)
                        commentsList.addItemDecoration(IndicatorItemDecoration(intArrayOf(spaceMedium, spaceMedium, spaceMedium, spaceMedium)))
                        // w0 gets true when fewer than 3 items exist: null or 2 items give true, 3
                        // or more give false.
                        b2_2.w0(viewAll, (items ?: arrayListOf<Any?>()).size < 3)
                        viewAll.setOnClickListener(ClickListener(this@with, 14))
                    }
                }
            }
            else -> {
                with(fragment as ProductInfoFragment) {
                    // Null or non-ProductDetails data throws here, so callers must pass the
                    // product for any non-zero type.
                    val theProduct = data as ProductDetails
                    val b = DataBindingUtil.bind<ViewDescriptionProductDetailsBinding>(view)
                    wishlistHelper = b
                    b?.lifecycleOwner = this
                    b?.setLanguageWords(languageWords)
                    b?.setProduct(theProduct)
                    b?.apply {
                        container.setBackgroundColor(b2_2.N())
                        (binding as ProductDetailsBinding2Base).likeButton.setLiked(theProduct.favorite?.status ?: false)
                        (binding as ProductDetailsBinding2Base).likeButton.setOnLikeListener(WishlistAnalyticsCallback(this@with, theProduct))
                        // With nothing but a short description to show, the info section is hidden
                        if (theProduct.brand?.logo == null && theProduct.tags.isNullOrEmpty() && (theProduct.description?.length ?: 0) <= 14 && theProduct.hasSizeGuide != true && theProduct.weightLabel == null && theProduct.features?.buyAsGift != true &&
                                    theProduct.servicesBlocks?.installments.isNullOrEmpty()) {
                            // Example: no logo, no tags, a 10-character or null description, and
                            // no size guide, weight, gift flag or installments land here. A
                            // 15-character description goes to the else branch instead.
                            infoLayout?.let { b2_2.w0(it, true) }
                        } else {
                            // Only an explicit true counts; a null hasSizeGuide is treated as no
                            // size guide.
                            if (theProduct.hasSizeGuide == true) {
                                sizeWeightLayout?.tvSizeGuide?.let { b2_2.w0(it, false) }
                                sizeWeightLayout?.sizeGuideButton?.apply {
                                    b2_2.w0(this, false)
                                    // The size guide click carries the product and code 10.
                                    setOnClickListener(TaggedClickListener(this@with, theProduct, 10))
                                }
                            }
                            // Runs only with a weight label, which becomes the weight text.
                            theProduct.weightLabel?.let { weight ->
                                sizeWeightLayout?.tvWeightTitle?.let { b2_2.w0(it, false) }
                                sizeWeightLayout?.tvWeight?.apply {
                                    text = weight
                                    b2_2.w0(this, false)
                                }
                            }
                            if (theProduct.tags.isNullOrEmpty().not()) {
                                rvTags?.let {
                                    // Tags get spacing from i0 on 4f in all four entries and a
                                    // flexbox row layout.
                                    val space = b2_2.i0(it, 4f)
                                    it.addItemDecoration(IndicatorItemDecoration(intArrayOf(space, space, space, space)))
                                    // flexWrap 1 is the flexbox wrap mode, so tags flow onto
                                    // further rows. tagAdapter is attached before its data is
                                    // refreshed further down.
                                    it.adapter = tagAdapter
                                    it.layoutManager = FlexboxLayoutManager(it.context, FlexDirection.ROW).also { manager ->
                                        manager.flexWrap = 1
                                    }
                                    b2_2.w0(it, false)
                                }
                            }

                            if (theProduct.servicesBlocks?.installments.isNullOrEmpty().not()) {
                                // sizeHelper serves as the installment adapter: the listener is
                                // set, then its list is cleared before new items go in, so binding
                                // again never duplicates installments.
                                sizeHelper.onItemClickListener = InstallmentClickHandler(this@with)
                                val installments = theProduct.servicesBlocks?.installments
                                sizeHelper.installments.clear()
                                sizeHelper.installments.addAll(installments ?: ArrayList())
                                sizeHelper.notifyDataSetChanged()

                                rvInstallments?.let {
                                    val space = b2_2.i0(it, 8f)
                                    // Only the first two decoration entries get the 8f-derived
                                    // value; the last two are 0.
                                    it.addItemDecoration(IndicatorItemDecoration(intArrayOf(space, space, 0, 0)))
                                    it.adapter = sizeHelper
                                    b2_2.w0(it, false)
                                }
                            }

                            sizeWeightLayout?.root?.let {
                                // Root gets true only when there is neither weight nor size guide;
                                // for example, a weight with no guide gives false.
                                b2_2.w0(it, theProduct.weightLabel == null && theProduct.hasSizeGuide != true)
                            }
                            sizeWeightLayout?.divider?.let {
                                // The divider gets true when either item is missing, so it is
                                // false only with both a weight and a size guide.
                                b2_2.w0(it, theProduct.weightLabel == null || theProduct.hasSizeGuide != true)
                            }

                            tvTitle?.let { b2_2.w0(it, false) }
                            // The brand image gets true exactly when there is no logo to load
                            // below.
                            b2_2.w0((binding as ProductDetailsBinding2Base).ivBrand, theProduct.brand?.logo == null)

                            tagAdapter.onTagClick = TagClickHandler(this@with)
                            // Runs even when the product has no tags, so an empty list replaces
                            // any earlier tags before tagAdapter is notified.
                            this@with.tags.clear()
                            this@with.tags.addAll(theProduct.tags ?: ArrayList())
                            tagAdapter.notifyDataSetChanged()
                            theProduct.brand?.logo?.let {
                                b2_2.E0((binding as ProductDetailsBinding2Base).ivBrand, it, null, 2)
                            }
                            (binding as ProductDetailsBinding2Base).ivBrand.setOnClickListener(ClickDispatcher(this@with, theProduct, 11))
                        }
                        // This sits outside the if-else, so a description is laid out even when
                        // the short-description path was taken.
                        theProduct.description?.let { description ->
                            readMore?.setOnClickListener(ClickHandler(description, this@with, 12))
                            // lifecycleScope cancels this coroutine when the fragment's lifecycle
                            // is destroyed.
                            lifecycleScope.launch { layoutDescription(this@with, description) }
                        }

                        // A badge appears only with a promotion title; its style comes from app
                        // settings, and unlisted styles do nothing.
                        theProduct.promotion?.title?.let { addBadgeText ->
                            when (AppSettingsHolder.instance.productCellStyleStyle.badgeType) {
                                ComponentsStyle.ProductCellBadgeType.label -> {
                                    (binding as ProductDetailsBinding2Base).badgeLayout.promotionTitle.apply {
                                        b2_2.V0(this, 0)
                                        // w0 is called with true before styling and with false
                                        // after, and the text is set last.
                                        b2_2.w0(this, true)
                                        val backgroundColor = b2_2.y()
                                        val backgroundDrawable = b_2.d(0, 0, -1, 0f)
                                        // The color from y() is applied only when non-zero; a 0
                                        // skips setColor.
                                        if (backgroundColor != 0) backgroundDrawable.setColor(
                                            ColorStateList.valueOf(
                                                backgroundColor
                                            )
                                        )
                                        val cornerRadius = b2_2.j0(this, 8f)
                                        // Only the first and last radius arguments use the
                                        // 8f-derived value; the two middle ones are 0.
                                        backgroundDrawable.cornerRadii = b2_2.H(cornerRadius, 0f, 0f, cornerRadius)

                                        background = backgroundDrawable
                                        b2_2.w0(this, false)
                                        text = addBadgeText
                                    }
                                }
                                ComponentsStyle.ProductCellBadgeType.corner -> {
                                    val badgeTv = (binding as ProductDetailsBinding2Base).badgeLayout.ribbonView

                                    b2_2.w0(badgeTv, false)
                                    // notMirrored is true only when the default locale's language
                                    // code is "ar".
                                    badgeTv.configure(
                                        text = addBadgeText,
                                        notMirrored = Locale.getDefault().language == "ar", // RTL logic
                                        size = b2_2.j0(badgeTv, 18f)
                                    )
                                }
                                ComponentsStyle.ProductCellBadgeType.ribbon -> {
                                    (binding as ProductDetailsBinding2Base).badgeLayout.badgeText.apply {
                                        setTextSize(15f) // Desired size in sp units

                                        // V0 receives 1 here and 0 in the label style.
                                        b2_2.V0(this, 1)
                                        val badgeColor = b2_2.y()
                                        val badgeDrawable = VectorDrawableCompat.create(
                                            context.resources,
                                            R.drawable.ic_badge1,
                                            context.theme
                                        )!!
                                        // SRC_IN paints the badge shape in the settings color; the
                                        // !! above throws if the drawable cannot be created.
                                        badgeDrawable.setColorFilter(badgeColor, PorterDuff.Mode.SRC_IN)
                                        background = badgeDrawable
                                        b2_2.w0(this, false)
                                        text = addBadgeText
                                    }
                                }

                                ComponentsStyle.ProductCellBadgeType.star -> {
                                    (binding as ProductDetailsBinding2Base).badgeLayout.badgeText.apply {
                                        setTextSize(15f) // Desired size in sp units

                                        val params = layoutParams as ConstraintLayout.LayoutParams
                                        params.setMargins(0, b2_2.i0(this, 12f), 0, 0)
                                        // Reassigning layoutParams after changing the margins
                                        // makes the view request a new layout with them.
                                        layoutParams = params

                                        // The same i0 value on 6f pads all four sides.
                                        val padding = b2_2.i0(this, 6f)
                                        setPadding(padding, padding, padding, padding)

                                        b2_2.w0(this, false)
                                        val badgeColor = b2_2.y()
                                        val badgeDrawable = VectorDrawableCompat.create(
                                            context.resources,
                                            R.drawable.ic_badge3,
                                            context.theme
                                        )!!
                                        badgeDrawable.setColorFilter(badgeColor, PorterDuff.Mode.SRC_IN)
                                        background = badgeDrawable
                                        text = addBadgeText
                                    }
                                }
                                else -> {
                                }
                            }

                        }

                        (viewModel as ProductInfoViewModel).imageGallery.setItems(theProduct.images ?: ArrayList())

                        // The indicator is set up only with two or more images: one image skips
                        // it, while three pass a count of 3.
                        if ((theProduct.images?.size ?: 0) > 1) {
                            (binding as ProductDetailsBinding2Base).pagerIndicator.updateIndicator(
                                (binding as ProductDetailsBinding2Base).galleryRecycler,
                                theProduct.images?.size ?: 0,
                                true
                            )
                        }
                    }

                }

            }
        }
    }
}
