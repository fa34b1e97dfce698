/*
 * A rounded image-upload cell. The layout is built through view binding, then the container, the
 * remove button and the attached image are given rounded shapes. Callers set the two click
 * callbacks from outside, and the binding stays public so they can reach the child views.
 */
package app.cart.cell

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.platform.b2_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CellUploadImageBinding
import androidx.core.content.ContextCompat
import com.mhatat.app.R
import drawables.DrawableUtils

class UploadImageView(context: Context) : ConstraintLayout(context) {


    /**
     * Both callbacks are plain fields set by the owner; each stays null until assigned.
     */
    @JvmField
    internal var onUploadImageClick: (() -> Unit)? = null
    @JvmField
    internal var onRemoveImageClick: (() -> Unit)? = null

    lateinit var binding: CellUploadImageBinding

    init {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as parent but not attached resolves the root's layout params
        // against this view; addView then attaches it exactly once.
        binding = CellUploadImageBinding.inflate(mInflater, this, false)
        addView(binding.root)

        with(binding) {

            // The same radius value goes to the container background and to all four Y0 arguments,
            // so the attachment and its frame stay matched.
            val radius = b2_2.j0(this@UploadImageView, 8.0f)
            flContainer.background =
                DrawableUtils.createRoundedDrawable(
                    0,
                    0,
                    radius,
                    ContextCompat.getColor(context, R.color.lighter_border),
                    3,
                )

            // A much larger value than the container's 8.0f is used for the remove button.
            val radiusBtn = b2_2.j0(this@UploadImageView, 180.0f)
            ivRemoveImage.background = DrawableUtils.createRoundedDrawable(
                0,
                0,
                radiusBtn,
                ContextCompat.getColor(context, R.color.red),
                3,
            )

            b2_2.Y0(ivAttachment, radius, radius, radius, radius)

        }

    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

}
