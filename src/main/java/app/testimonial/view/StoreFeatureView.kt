/*
 * Feature cell that inflates one of three layouts into itself by design, looks up the same four
 * child views in whichever layout was inflated, gives the main view a white background and sets
 * its own layout params last. setItem then only fills the icon, title and body text.
 */
package app.testimonial.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.support.v4.media.b_2
import android.widget.TextView
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.model.components.Settings
import com.elmerio.widgets.ElmerioIcons
import utils.AppUtils

class StoreFeatureView(
    context: Context,
    design: Settings.StoreFeatureDesign?
) : ConstraintLayout(context) {
    private lateinit var mainView: ConstraintLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvBody: TextView
    private lateinit var tvIcon: ElmerioIcons

    init {
        // Default params for detail and horizontal; short replaces them with a width of screen
        // width / 3.25, e.g. 1080 / 3.25 = 332.
        var params = AppUtils.createConstraintLayoutParams(1, 2, 0, 0, 12)

        when (design) {
            Settings.StoreFeatureDesign.detail ->
                inflate(context, R.layout.cell_store_feature, this)

            Settings.StoreFeatureDesign.horizontal ->
                inflate(context, R.layout.cell_store_feature_center, this)

            Settings.StoreFeatureDesign.short ->  {
                val (_, width) = Resources.getSystem().displayMetrics.run { Pair(heightPixels, widthPixels) }
                params = AppUtils.createConstraintLayoutParams(0, 2, (width / 3.25).toInt(), 0, 9)
                inflate(context, R.layout.cell_store_feature_title, this)
            }

            else -> {}
        }

        // Each of the three layouts must define main_view, tv_title, tv_body and tv_icon.
        mainView = findViewById(R.id.main_view)
        tvTitle = findViewById(R.id.tv_title)
        tvBody = findViewById(R.id.tv_body)
        tvIcon = findViewById(R.id.tv_icon)

        b_2.d(0, 0, -1, b2_2.j0(this, 8.0f)).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }.run { mainView.background = this }

        tvTitle.setTextColor(b2_2.N())
        layoutParams = params
    }

    internal fun setItem(item: Settings.StoreFeatures?) {
        // A null item leaves the earlier text; a null icon clears the icon text.
        item?.run {
            tvIcon.text = icon?.let { AppUtils.iconText(it) }
            tvTitle.text = mainTitle
            tvBody.text = subTitle
        }
    }
}
