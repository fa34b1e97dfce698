/*
 * Draws a diagonal ribbon with a localized label across one top corner of a square view. onMeasure
 * derives labelSize from the corner, padding, spacing and text sizes, then sizes the view to
 * labelSize times √2. onDraw reads that labelSize, so the ribbon only gets its real size after a
 * measure pass. The label's text, paint and glyph half-height are held in a LabelText built once,
 * during construction.
 */
package com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import androidx.compose.ui.platform.b2_2
import base.BaseLabelView
import com.elmerio.model.LanguageWords
import utils.AppUtils
import java.util.Locale
import kotlin.math.sqrt

class OfferCornerLabelView(context: Context, attrs: AttributeSet?) :
    BaseLabelView(context, attrs) {

    /**
     * √2 links labelSize to the side of the square. A labelSize of 44 gives a side of 62 (44 ×
     * 1.414, truncated), and onDraw shifts the canvas by 44 / 1.414 ≈ 31.1 on each axis.
     */
    private val diagonalFactor = sqrt(2.0).toFloat()

    /**
     * Stays 0 until onMeasure runs.
     */
    private var labelSize: Int = 0

    lateinit var languageWords: LanguageWords

    class LabelText {
        var text: String? = null
        var textSize = 0f
        var halfHeight = 0f
        val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        var textColor = Color.WHITE

        fun updateBounds() {
            // Null text becomes an empty string, so both the bounds call and drawText get a
            // string. halfHeight is half the measured glyph height, and onDraw uses it to place
            // the baseline.
            if (text == null) text = ""
            val bounds = Rect()
            paint.getTextBounds(text!!, 0, text!!.length, bounds)
            halfHeight = bounds.height() / 2f
        }
    }

    private val label = LabelText().apply {
        text = AppUtils.getWord(languageWords.pages.products, "special_offer")
        textSize = b2_2.j0(this@OfferCornerLabelView, 10f)
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = textSize
        paint.color = textColor
        val tf = Typeface.createFromAsset(context.assets, "fonts/DINNextLTArabic-Regular.ttf")
        paint.typeface = Typeface.create(tf, Typeface.NORMAL)
        updateBounds()
        updateBounds()
    }

    private val cornerSize = b2_2.j0(this, 22f)
    private val padding = b2_2.j0(this, 4f)

    private val spacing = b2_2.j0(this, 8f)
    /**
     * Fill paint.
     */
    private val fillPaint: Paint = Paint().apply {
        this.style = Paint.Style.FILL
        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        this.isAntiAlias = true
        this.color = -1876643
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shift puts the path's origin at the middle of the square's diagonal.
        val lw = labelSize / diagonalFactor
        val lh = lw
        canvas.save()
        // After this shift, a 45° rotation lays the path's base from the top-left corner to the
        // bottom-right, with the band toward the top-right. For Arabic, −45° lays it from the
        // bottom-left to the top-right, with the band toward the top-left.
        canvas.translate(lw, lh)

        // Rotate canvas based on the default locale language
        when(Locale.getDefault().language){
            "ar" -> {
                canvas.rotate(-45f)
            }
            else -> {
                canvas.rotate(45f)
            }
        }
        val fillPath = Path()
        fillPath.moveTo(-labelSize.toFloat(), 0f)
        fillPath.lineTo(labelSize.toFloat(), 0f)
        // h is the band height as a negative value. With padding 4, spacing 8 and text size 10, h
        // is −22. The path is then a trapezoid: a 2·labelSize edge on y = 0, and a far edge 22
        // above it that is 22 shorter at each end.
        val h = ((padding + spacing + label.textSize)* -1).toInt()
        fillPath.lineTo(labelSize.toFloat() + h, h.toFloat())
        fillPath.lineTo(-labelSize - h.toFloat(), h.toFloat())
        fillPath.close()
        canvas.drawPath(fillPath, fillPaint)
        // Align.CENTER centers the text on x = 0. The baseline is raised by half the text size
        // plus spacing, then lowered by halfHeight.
        canvas.drawText(
            label.text!!, 0f, (label.textSize / 2 + spacing) * -1 + label.halfHeight,
            label.paint
        )
        // Undoes the translate and rotate so they do not leak past onDraw.
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The sum is truncated to an Int; onDraw reuses it for both the shift and the path.
        labelSize = (cornerSize + padding + spacing + label.textSize).toInt()

        val requestedDimension = (labelSize * diagonalFactor).toInt()
        setMeasuredDimension(requestedDimension, requestedDimension)
    }
}
