/*
 * Builds a full-width cell around the login-or-add-address layout. Its rounded white background is
 * outlined with a dashed border, and the login button's text color matches that border. All
 * styling is done once in init.
 */
package app.checkout.address

import android.view.ViewGroup
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.b2_2
import com.mhatat.app.R
import com.elmerio.model.LanguageWords
import databinding.CellLoginOrAddAddressBinding
import app.category.BaseCellView

class LoginOrAddAddressCell(context: Context) : BaseCellView(context, 12) {

    val binding: CellLoginOrAddAddressBinding = CellLoginOrAddAddressBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)
    lateinit var languageWords: LanguageWords

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
        addView(binding.root)

        val backgroundColor = b2_2.C(this, R.color.white)
        val roundedBackground = b_2.d(0, 0, -1, b2_2.j0(this, 8f))
        if (backgroundColor != 0) {
            roundedBackground.setColor(ColorStateList.valueOf(backgroundColor))
        }
        background = roundedBackground

        // Dashed border in the primary color
        val dashedBackground = background as GradientDrawable
        // Android's setStroke(width, color, dashWidth, dashGap) draws a 3 px line as 15 px dashes
        // with 10 px gaps.
        dashedBackground.setStroke(3, b2_2.N(), 15f, 10f)
        background = dashedBackground

        // The button text uses the same b2_2.N() value as the dashed border.
        binding.btnLogin.setTextColor(b2_2.N())
    }
}
