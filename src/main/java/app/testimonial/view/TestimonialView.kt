/*
 * Builds a card view for one testimonial. The constructor picks a layout from the design, sizes
 * the card from the screen width, looks up the child views, and styles them by design and
 * language. Afterwards setData fills the card from a Testimonial, so the constructor's lookups
 * must finish before any setData call.
 */
package app.testimonial.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.support.v4.media.b_2
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.E0
import androidx.compose.ui.platform.N
import androidx.compose.ui.platform.V0
import androidx.compose.ui.platform.j0
import androidx.compose.ui.platform.k0
import androidx.compose.ui.platform.w0

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.mhatat.app.R
import com.elmerio.model.AppSetting
import com.elmerio.model.components.Settings
import com.elmerio.model.components.Testimonial
import utils.AppUtils.createConstraintLayoutParams

import app.category.BaseCellView

class TestimonialView(context: Context, design: Settings.TestimonialDesign?) : BaseCellView(
    context, 4
) {
    private var starsContainer: SimpleRatingBar
    private var whiteCard: View
    private var quotationImage: ImageView? = null
    private var usernameView: TextView
    private var cityView: TextView
    private var messageView: TextView
    private var first_quotation_image: ImageView? = null
    private var second_quotation_image: ImageView? = null
    lateinit var currentLang: AppSetting.Supported


    init {
        // Vertical and simple share the layout with quotation images, and horizontal uses the one
        // without them; any other value, including null, inflates no layout.
        when(design){
            Settings.TestimonialDesign.vertical, Settings.TestimonialDesign.simple -> {
                inflate(context, R.layout.cell_testimonial, this)
            }
            Settings.TestimonialDesign.horizontal -> {
                inflate(context, R.layout.cell_testimonial_no_quotations, this)
            }
            else ->{}
        }

        val displayMetrics = Resources.getSystem().displayMetrics

        val height = displayMetrics.heightPixels
        val displayWidthPixels = displayMetrics.widthPixels
        // The Pair only selects the screen width, so height serves no other purpose.
        val width = Pair(height, displayWidthPixels).second

        // Card width is 90% of the screen width
        val p = (width * 0.1).toFloat()
        // On a screen 1080 px wide, p is 108, so 972 goes to k0 as the width; height = 2 is passed
        // unchanged to the helper.
        layoutParams = createConstraintLayoutParams(
            height = 2,
            widthPx = this.k0(width - p)
        )

        // The lookups must come after the inflate call above because they search this view's
        // children.
        starsContainer = findViewById(R.id.stars_container)
        whiteCard = findViewById(R.id.white_card)
        quotationImage = findViewById(R.id.iv_quotation)
        usernameView = findViewById(R.id.tv_username)
        cityView = findViewById(R.id.tv_city)
        messageView = findViewById(R.id.tv_message)
        first_quotation_image = findViewById(R.id.iv_first_quotation)
        second_quotation_image = findViewById(R.id.iv_second_quotation)

        // Only vertical and simple get extra styling; horizontal and other designs leave the
        // quotation views as inflated.
        when(design){
            Settings.TestimonialDesign.vertical -> {
                quotationImage?.w0(false)
                // For vertical, setColor applies the value from N() to the quotation background,
                // but the call is skipped when that value is 0.
                quotationImage?.background = b_2.d(0, 0, Color.WHITE, j0(8f)).apply {
                    val color = N()
                    if (color != 0) setColor(ColorStateList.valueOf(color))
                }
            }
            Settings.TestimonialDesign.simple -> {
                first_quotation_image?.w0(false)
                second_quotation_image?.w0(false)
            }

            else ->{}
        }

        // The card background is given a white colour for every design.
        whiteCard.background = b_2.d(0, 0, Color.WHITE, j0(8f)).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }

        usernameView.V0(0)
        cityView.V0(0)
        messageView.V0(0)
        // The check compares rtl to true, so a null rtl sets the stars to Left, the same as false.
        if (currentLang.rtl == true){
            starsContainer.gravity = SimpleRatingBar.Gravity.Right
        }
        else
            starsContainer.gravity = SimpleRatingBar.Gravity.Left

    }

    /**
     * Null text fields become empty strings, and a null rating shows 1 star, i.e. 1.0f.
     */
    internal fun setData(item: Testimonial){
        messageView.text = item.message ?: ""
        usernameView.text = item.customer?.name ?: ""
        cityView.text = item.customer?.city ?: ""
        val url = item.customer?.avatar
        // The avatar view is looked up on each call instead of being kept in a field.
        findViewById<ImageView>(R.id.iv_avatar).E0(url)
        starsContainer.rating = (item.rating ?: 1).toFloat()
    }

}
