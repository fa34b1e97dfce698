/*
 * A brand header row that shows the banner, the logo and a description. The layout is built
 * through view binding, and setData fills each part only when the brand supplies it.
 */
package app.ui.brand

import android.view.ViewGroup
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ImageTextBinding
import com.mhatat.app.R
import com.elmerio.model.components.Brand

class BrandInfoView(context: Context) : ConstraintLayout(context) {

    val binding: ImageTextBinding

    init {
        val inflaterService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ImageTextBinding.inflate(inflaterService, this, false)
        // The header takes the full width and wraps its height.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
    }

    /**
     * A null brand leaves every child as it is.
     */
    fun setData(brand: Brand?) {
        if (brand != null) {
            // A null or empty banner skips loading and calls w0 on leftIcon with true instead.
            // Empty descriptions are handled the same way for labelText.
            if (!brand.banner.isNullOrEmpty()) {
                b2_2.E0(binding.leftIcon, brand.banner, null, 2)
            } else {
                b2_2.w0(binding.leftIcon, true)
            }

            // The logo has no fallback branch: with no logo, rightIcon is left untouched.
            brand.logo?.let { b2_2.E0(binding.rightIcon, it, null, 2) }

            if (!brand.description.isNullOrEmpty()) {
                binding.labelText.text = brand.description
            } else {
                b2_2.w0(binding.labelText, true)
            }
        }
    }
}
