/*
 * Shows one product's details: an image and video pager with a page indicator, the name, the
 * prices, a promotion badge styled by the configured badge type, and the description rendered in a
 * web view with an optional show-more control. The init block makes the pager snap one page at a
 * time and sizes it from the screen and the settings. setData binds a ProductDetails and returns
 * at once on null. Image taps either open a video or start ImageSliderZoomActivity with the image
 * URLs, and show-more passes the description to onShowMoreDescription. languageWords is read in
 * init, while appSetting and currentLang are read in setData, so all three must be set before
 * those calls.
 */
package app.ui.product

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.PorterDuff
import android.support.v4.media.b_2
import android.view.LayoutInflater

import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper

import app.category.BaseCellView
import app.databinding.CellResturantProductInfoBinding
import app.gallery.ImageAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import utils.AppUtils

import com.mhatat.app.R
import com.elmerio.controller.activities.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.singleton.AppSettingsHolder

import androidx.core.content.ContextCompat

import java.util.ArrayList
import java.util.Locale

class ProductDetailsView(context: Context) : BaseCellView(context, 10) {

    val binding: CellResturantProductInfoBinding

    lateinit var languageWords: LanguageWords
    @JvmField
    internal var onShowMoreDescription: ((String) -> Unit)? = null
    lateinit var currentLang: AppSetting.Supported

    /**
     * One adapter serves the pager for the view's whole life. Only its items and its click handler
     * are replaced on each setData.
     */
    private val imageAdapter = ImageAdapter()

    lateinit var appSetting: AppSetting

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellResturantProductInfoBinding.inflate(inflater, this, false)
        layoutParams = AppUtils.createLinearLayoutParams(1, 2, 0, 0f, 28)

        addView(binding.root)

        binding.tvPreviousPrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.tvShowMore.apply {
            text =
                AppUtils.getWord(languageWords.blocks.home, "display_all")
        }

        // PagerSnapHelper makes each fling settle on a single image. The cache keeps up to 10
        // pages' views alive, so they are not rebound while swiping.
        binding.rvImages.apply {
            adapter = imageAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            PagerSnapHelper().attachToRecyclerView(this)
        }

        // Image slider height depends on the device type and the configured image size
        val imageHeight = if (AppUtils.isTablet(context)) {
            (if (AppSettingsHolder.getInstance().productDetailsImageSize ==
                ComponentsStyle.ProductDetailsImageSize.large
            ) AppUtils.screenSize().second.toDouble() / 1.5
            else AppUtils.screenSize().second.toDouble() / 2.25).toInt()
        } else {
            // The height comes from the second value of screenSize(). If that value is 1800, a
            // phone gets 1800 for large images and 900 otherwise, and a tablet gets 1200 for large
            // images (1800 / 1.5) and 800 otherwise (1800 / 2.25).
            if (AppSettingsHolder.getInstance().productDetailsImageSize ==
                ComponentsStyle.ProductDetailsImageSize.large
            ) AppUtils.screenSize().second.toInt() else AppUtils.screenSize().second.toInt() / 2
        }
        binding.rvImages.layoutParams = AppUtils.createConstraintLayoutParams(1, 0, 0, imageHeight, 6)
    }

    fun setData(details: ProductDetails?) {
        details ?: return
        // The handler is reassigned on every bind, so it always captures the latest details. A
        // non-empty videoUrl opens the video. Otherwise the URLs of the image-type entries are
        // collected, with a null url becoming "". For example, the entries [video, image "a",
        // image with null url] give ["a", ""].
        imageAdapter.onItemClick = { position, videoUrl, _ ->
            if (videoUrl.isNotEmpty()) {
                /// open video
                AppUtils.openVideo(context, videoUrl)
            } else {
                // A null or empty image list makes the tap do nothing.
                if (!details.images.isNullOrEmpty()) {
                    val urls = ArrayList<String>()
                    details.images?.forEach { image ->
                        if (image.type == ProductDetails.ImageType.image) {
                            urls.add(image.url ?: "")
                        }
                    }
                    val intent = Intent(context, ImageSliderZoomActivity::class.java)
                    intent.putExtra("position", position)
                    intent.putExtra("images", urls)
                    context.startActivity(intent)
                }
            }

        }
        // Null images are bound as an empty list.
        imageAdapter.setItems(details.images ?: arrayListOf())

        // The indicator is updated only when there are at least two entries. With zero or one
        // entry, it keeps whatever state it already had.
        if ((details.images?.size ?: 0) > 1) {
            binding.pagerIndicator.updateIndicator(binding.rvImages, details.images?.size ?: 0, true)
        }

        binding.tvName.text = details.name
        if (details.hasSpecialPrice == true) {
            b2_2.w0(binding.tvPreviousPrice, false)

            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.red))

            binding.tvPreviousPrice.text = details.regularPrice?.formatWithCheck()
        } else {
            b2_2.w0(binding.tvPreviousPrice, true)

            binding.tvPrice.setTextColor(b2_2.N())
        }
        // The shown price follows the same flag as the colour above. With sale 8, regular 10 and a
        // special price, tvPrice shows 8 in red and the previous price shows 10. Without a special
        // price, tvPrice shows 10.
        binding.tvPrice.text =
            (if (details.hasSpecialPrice == true) details.salePrice else details.regularPrice)?.formatWithCheck()

        // A badge is drawn only when both the promotion and its title are non-null. The style is
        // picked from the app-wide badgeType setting, and any type not listed below draws nothing.
        details.promotion?.let { promotion ->
            promotion.title?.let {
                when (AppSettingsHolder.getInstance().productCellStyleStyle.badgeType) {
                    ComponentsStyle.ProductCellBadgeType.label -> {
                        binding.layoutBadge.tvLabel.apply {
                            b2_2.w0(this, true)
                            val badgeColor = b2_2.y()
                            val bg = b_2.d(0, 0, -1, 0f)
                            if (badgeColor != 0) {
                                bg.setColor(ColorStateList.valueOf(badgeColor))
                            }
                            val corner = b2_2.j0(this, 8f)
                            bg.cornerRadii = b2_2.H(corner, 0f, 0f, corner)
                            background = bg
                            b2_2.w0(this, false)
                            text = it
                        }
                    }

                    ComponentsStyle.ProductCellBadgeType.star -> {
                        binding.layoutBadge.tvBadge.apply {
                            textSize = 15f
                            // The cast assumes tvBadge sits in a ConstraintLayout. Assigning the
                            // params back is what makes the new top margin take effect.
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.setMargins(
                                0,
                                b2_2.i0(this, 12f),
                                0,
                                0
                            )
                            layoutParams = params
                            val padding = b2_2.i0(this, 6f)
                            setPadding(
                                padding, padding,
                                padding, padding
                            )
                            b2_2.w0(this, false)
                            val badgeColor = b2_2.y()
                            // The !! throws if the vector drawable cannot be created. SRC_IN
                            // paints the badge shape in the badge colour and keeps its outline.
                            val badge = VectorDrawableCompat.create(
                                context.resources, R.drawable.ic_badge3, context.theme
                            )!!
                            badge.setColorFilter(badgeColor, PorterDuff.Mode.SRC_IN)
                            background = badge

                            text = it
                        }
                    }

                    ComponentsStyle.ProductCellBadgeType.ribbon -> {
                        binding.layoutBadge.tvBadge.apply {
                            textSize = 15f
                            b2_2.V0(this, 1)
                            val badgeColor = b2_2.y()
                            val badge = VectorDrawableCompat.create(
                                context.resources, R.drawable.ic_badge1, context.theme
                            )!!
                            badge.setColorFilter(badgeColor, PorterDuff.Mode.SRC_IN)
                            background = badge
                            b2_2.w0(this, false)
                            text = it
                        }
                    }

                    // The ribbon gets the title, a flag that is true only when the default locale
                    // language is "ar", and a size from j0(this, 18f).
                    ComponentsStyle.ProductCellBadgeType.corner -> {
                        binding.layoutBadge.cornerRibbon.apply {
                            b2_2.w0(this, false)
                            configure(
                                it,
                                Locale.getDefault().language == "ar",
                                b2_2.j0(this, 18f)
                            )
                        }
                    }

                    else -> {

                    }
                }
            }
        }

        // A null description leaves the web view, the show-more control and its listener as the
        // previous bind set them.
        details.description?.let { description ->
            binding.tvShowMore.setOnClickListener {
                onShowMoreDescription?.invoke(description)
            }

            // A long description is clipped only when it has more than 300 characters and
            // products?.showMoreDetail is true, where null products counts as false. For example,
            // 450 characters with the flag on gives a web view height from i0(this, 150f) plus the
            // show-more and shadow views. 200 characters gives a WRAP_CONTENT height.
            if (description.length > 300 && appSetting.products?.showMoreDetail == true) {
                b2_2.w0(binding.tvShowMore, false)
                b2_2.V0(binding.tvShowMore, 0)
                b2_2.w0(binding.shadowView, false)
                binding.webView.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        b2_2.i0(this, 150f)
                    )
                binding.tvShowMore.apply {
                    val backgroundColor = b2_2.N()
                    val bg = b_2.d(0, 0, -1, b2_2.j0(this@ProductDetailsView, 32f))
                    if (backgroundColor != 0) {
                        bg.setColor(ColorStateList.valueOf(backgroundColor))
                    }
                    background = bg
                }
            } else {
                binding.webView.layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
            }

            // An empty description sends true for the container, and nothing is loaded. A
            // non-empty one is passed to G0 along with the rtl flag of currentLang.
            if (description.isNotEmpty()) {
                b2_2.w0(binding.webViewContainer, false)
                b2_2.G0(binding.webView, description, 1, currentLang.rtl)
            } else {
                b2_2.w0(binding.webViewContainer, true)
            }

        }
    }

    companion object {
        const val defaultViewType = 0
    }
}
