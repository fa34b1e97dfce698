/*
 * Photo slider image cell that fixes its scale type, layout params and the optional Y0 call once,
 * in the constructor, from the theme type, slider design and image dimension; setData later only
 * loads an image.
 */
package app.testimonial.view

import android.view.ViewGroup
import android.content.Context
import android.content.res.Resources
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.platform.b2_2
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.Settings
import com.elmerio.model.singleton.AppSettingsHolder
import utils.AppUtils

class SliderImageView(context: Context, design: Settings.PhotosSliderDesign?, dimens: Settings.ImageDimensionDesign) :
    ShapeableImageView(context, null, 0) {

    init {
        val isMenu = AppSettingsHolder.singletonAppData.themeType == AppData.ThemeType.menu
        // Uses the full screen width, not the parent's: on a 1080 px screen horizontal gives 1080
        // / 2.25 = 480, anything else 1080 / 1.5 = 720.
        val sliderSize = if (dimens == Settings.ImageDimensionDesign.horizontal) {
            (Resources.getSystem().displayMetrics.widthPixels / 2.25).toInt()
        } else {
            (Resources.getSystem().displayMetrics.widthPixels / 1.5).toInt()
        }

        setScaleType(if (isMenu) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_XY
        })
        val params: FrameLayout.LayoutParams
        // Size mode codes resolved by p.f; code 3 stands for the computed sliderSize
        if (design == Settings.PhotosSliderDesign.sides) {
            val (_, width) = Resources.getSystem().displayMetrics.run { Pair(heightPixels, widthPixels) }
            // Only the screen width is used; 90% of it, e.g. 972.0 for 1080 px, goes through
            // b2_2.k0 as one size argument.
            params = AppUtils.createFrameLayoutParams(
                0,
                if(isMenu) 1 else 3,
                b2_2.k0(this, width.toFloat() - (width * 0.1).toFloat()),
                sliderSize,
                0,
                17
            )
        } else {
            // Non-sides designs span the parent's width; the height follows the parent in the menu
            // theme and is sliderSize otherwise.
            params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (isMenu) ViewGroup.LayoutParams.MATCH_PARENT else sliderSize, 0)
        }

        layoutParams = params

        // Skipped for wide; the one j0 result is passed as all four Y0 arguments, so they always
        // match.
        if (design != Settings.PhotosSliderDesign.wide) {
            b2_2.j0(this, 8.0f).run {
                b2_2.Y0(this@SliderImageView, this, this, this, this)
            }
        }
    }

    internal fun setData(item: Settings.PhotoItem) {
        b2_2.E0(this, item.image, null, 2)
    }
}
