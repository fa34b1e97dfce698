/*
 * Builds a settings "about" row that shows a contact's name, an icon glyph that depends on the
 * contact type, and a trailing icon. The constructor inflates the row layout and styles both icons
 * once. setData then fills in one SettingAbout item and can be called again on the same view.
 */
package app.about2

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CellLoginItemBinding
import com.elmerio.model.SettingAbout
import java.util.Locale
import utils.AppUtils

class AboutContactView(context: Context) : RelativeLayout(context, null){


    var binding: CellLoginItemBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToParent false so the root can be added explicitly below, after this
        // view's own layout params are set.
        binding = CellLoginItemBinding.inflate(inflater, this, false)

        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        addView(binding.root)

        binding.tvIcon.setTextColor(0xff8a8a8a.toInt())
        binding.tvIcon.setTextSize(20.0f)

        // The trailing glyph code depends on the device's default language: Arabic gets a
        // different code from all other languages. It is read only at construction, so a later
        // locale change needs a new view.
        binding.tvEndIcon.text = if (Locale.getDefault().language == "ar") AppUtils.iconText(60005) else AppUtils.iconText(60008)
        binding.tvEndIcon.setTextSize(14.0f)
        b2_2.w0(binding.tvEndIcon, true)
        binding.tvEndIcon.setTextColor(0xffdddddd.toInt())

    }


    /**
     * Loads the chosen typeface from assets on every call. item.icon must be non-null, or the !!
     * throws NullPointerException.
     */
    internal fun setData(item: SettingAbout) {
        binding.tvName.text = item.name

        if (item.type == SettingAbout.ContactType.tiktok) {
            binding.tvIcon.typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/" + "awesome.ttf"), Typeface.NORMAL)
        } else {
            binding.tvIcon.typeface = Typeface.create(Typeface.createFromAsset(context.assets, "fonts/" + "sallaicons.ttf"), Typeface.NORMAL)
        }

        binding.tvIcon.text = AppUtils.iconText(item.icon!!)
        // Same call as in init, but it passes true only when the item has no sub-items, meaning a
        // null or empty list.
        b2_2.w0(binding.tvEndIcon, item.items.isNullOrEmpty())
    }
}
