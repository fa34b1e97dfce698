/*
 * Draws a band with centered text across the corner of a square view, rotated by 45 degrees one
 * way or the other. configure stores the text, band size, text size and mirroring, and RibbonText
 * keeps the text paint and the measured half height. onMeasure turns these into the band length
 * and the square's side, and onDraw draws with that length. size is computed only in onMeasure, so
 * values set by configure show up after the next measure pass.
 */
package com.elmerio.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.b2_2
import com.elmerio.model.singleton.AppSettingsHolder
import kotlin.math.sqrt

class CornerRibbonView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val diagonalFactor = sqrt(2.0).toFloat()
    private var ribbonSize = b2_2.j0(this, 45f)
    private val padding = b2_2.j0(this, 4f)
    private val gap = b2_2.j0(this, 8f)
    /**
     * textSize must be set before setupPaint, which copies it into the paint. measureText also
     * turns null text into an empty string, so the text!! in onDraw holds.
     */
    private val ribbon: RibbonText = RibbonText().also {
        it.textSize = b2_2.j0(this, 10f)
        it.setupPaint(context)
        it.measureText()
    }
    private var size = 0

    private val paint = Paint().apply {
        this.style = Paint.Style.FILL
        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        this.isAntiAlias = true
        this.color = b2_2.y()
    }

    private var mirrored = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = 0f
        // size/√2 is half the side set in onMeasure, so this translation moves the origin to the
        // view's center before the rotation.
        val y = size.toFloat() / diagonalFactor
        canvas.save()
        canvas.translate(x + y, 0 + y)
        if (mirrored) {
            canvas.rotate(-45f)
        } else {
            canvas.rotate(45f)
        }
        val triangle = Path()
        triangle.moveTo(-size.toFloat(), 0f)
        triangle.lineTo(size.toFloat(), 0f)
        // The band rises above the rotated x axis by padding + gap + text size, truncated. For
        // example 4 + 8 + 10.5 gives openPixels -22, and with s = size the corners are (-s,0),
        // (s,0), (s-22,-22) and (-s-22,-22).
        val openPixels = (padding + gap + ribbon.textSize).toInt() * -1
        triangle.lineTo(size.toFloat() + openPixels, openPixels.toFloat())
        triangle.lineTo(-size.toFloat() + openPixels, openPixels.toFloat())
        triangle.close()
        canvas.drawPath(triangle, paint)
        // The CENTER alignment centers the text on x 0. Its baseline is -(textSize/2 + gap) +
        // halfHeight, for example -(5 + 8) + 4 = -9 for text size 10, gap 8 and half height 4.
        canvas.drawText(
            ribbon.text!!, 0f,
            ((ribbon.textSize / 2 + gap) * -1 + ribbon.halfHeight),
            ribbon.paint
        )
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are not used. With ribbonSize 45, padding 4, gap 8 and text size 10,
        // size is 67 and each side is (67 × 1.4142).toInt() = 94.
        size = (ribbonSize + padding + gap + ribbon.textSize).toInt()
        val lSizeWithFactor = (size * diagonalFactor).toInt()
        setMeasuredDimension(lSizeWithFactor, lSizeWithFactor)
    }

    class RibbonText {
        var text: String? = null
        var textSize = 0f
        val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        var halfHeight = 0f
        fun setupPaint(context: Context) {
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = textSize
            paint.color = AppSettingsHolder.getInstance().textJokerColor
            paint.typeface = Typeface.create(
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/DINNextLTArabic-Regular.ttf"
                ), Typeface.NORMAL
            )
            measureText()
        }

        fun measureText() {
            if (text == null) {
                text = ""
            }
            val bounds = Rect()
            paint.getTextBounds(text, 0, text!!.length, bounds)
            val height = bounds.height()
            halfHeight = height / 2f
        }
    }

    fun configure(
        text: String?,
        notMirrored: Boolean,
        textSize: Float = b2_2.j0(this, 12f),
        size: Float = b2_2.j0(this, 45f)
    ) {
        ribbonSize = size
        // notMirrored is inverted, so passing true rotates by +45 degrees.
        mirrored = !notMirrored
        val lRibbonText = ribbon
        lRibbonText.text = text
        lRibbonText.textSize = textSize
        lRibbonText.setupPaint(context)
        lRibbonText.measureText()
    }
}
