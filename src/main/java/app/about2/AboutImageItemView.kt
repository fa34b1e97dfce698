/*
 * Shows an about item's name next to a logo image chosen by the item's type. The layout is
 * inflated straight into this view, so setData looks up its children by id on each call.
 */
package app.about2

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.mhatat.app.R
import com.elmerio.model.SettingAbout
import com.elmerio.widgets.ElmerioTextView

class AboutImageItemView(context: Context) : RelativeLayout(context, null) {



    init {
        inflate(context, R.layout.cell_item_image, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    internal fun setData(item: SettingAbout) {
        findViewById<ElmerioTextView>(R.id.tv_name).text = item.name

            // Only the maroof and tax types set an image. Any other type leaves iv_item_type as it
            // was.
            if(item.type == SettingAbout.ContactType.maroof)

                b2_2.E0(findViewById<ImageView>(R.id.iv_item_type), null, R.drawable.maroof_logo, 1)

            if(item.type == SettingAbout.ContactType.tax)

                b2_2.E0(findViewById<ImageView>(R.id.iv_item_type), null, R.drawable.vat_logo, 1)
        }
    }
