/*
 * Shows one payment-method logo as a cell that sizes to its content in a flexbox list. The view is
 * inflated once at construction, and setData is then called with a model each time the cell shows
 * a method. The model's name is put into a fixed image path, and Glide loads that image into the
 * cell's ImageView.
 */
package app.cart.cell

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.flexbox.FlexboxLayoutManager
import com.mhatat.app.R
import com.elmerio.model.PaymentMethodModel
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PaymentMethodView(context: Context) : FrameLayout(context) {

    init {

        inflate(context, R.layout.cell_payment_methods, this)

        layoutParams = FlexboxLayoutManager.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    }


    /**
     * The model's name fills the %s of the image path, so each method needs a PNG with exactly
     * that name. The request uses the application context, so it is not tied to the hosting
     * screen's lifecycle, and DATA caches the downloaded file on disk.
     */
    internal fun setData(item: PaymentMethodModel) {

        val imageView = findViewById<ImageView>(R.id.iv_payment_methods)
        val url = String.format("https://assets.example/assets/images/payment_methods__grey/png/%s.png", item.name)
        ((Glide.with(imageView.context.applicationContext).load(url).centerCrop() as RequestBuilder<*>)
            .diskCacheStrategy(DiskCacheStrategy.DATA) as RequestBuilder<*>).into(imageView)

    }

}
