package app.main.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class FontStyleSpan extends TypefaceSpan {

    public final Typeface typeface;

    public FontStyleSpan(Typeface typeface) {
        // The family name is unused because the span carries a Typeface object instead.
        super("");
        this.typeface = typeface;
    }

    /**
     * Sets <var>typeface</var> on the paint, faking bold and italic when the
     * paint's current style has them but the new typeface does not.
     */
    public static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface oldTf = paint.getTypeface();
        // A paint with no typeface counts as NORMAL, so nothing gets faked.
        int oldStyle = oldTf == null ? 0 : oldTf.getStyle();
        // These are the style bits the old typeface had but the new one lacks. For example, old
        // BOLD_ITALIC (3) and new ITALIC (2) give 1, so only bold is faked.
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants glyphs to the right to imitate italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
