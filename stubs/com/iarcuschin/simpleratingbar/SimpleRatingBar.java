// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar, not served here): five stars drawn as plain
// circles, filled up to the rating; a touch sets the rating to the star under the finger while the bar is enabled
// (android:enabled="false" makes it display-only). Stars line up from the left or the right edge (gravity).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    public enum Gravity {
        Left, Right
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private Gravity gravity = Gravity.Left;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        // Reads none of the library's srb_ XML attributes, such as rating, star count, gravity or
        // colours; only View's own attributes like android:enabled take effect.
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float value) {
        setRating(value, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0f, Math.min(STARS, value));
        invalidate();
        if (listener != null) listener.onRatingChanged(this, rating, fromUser);
    }

    public Gravity getGravity() {
        return gravity;
    }

    public void setGravity(Gravity value) {
        gravity = value;
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener changeListener) {
        listener = changeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    private float starSize() {
        return Math.min(getHeight(), getWidth() / (float) STARS);
    }

    private float firstStarLeft() {
        return gravity == Gravity.Right ? getWidth() - starSize() * STARS : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize(), left = firstStarLeft(), radius = size * 0.4f;
        for (int i = 0; i < STARS; i++) {
            // Fills whole circles only, where the library draws part of a star: a rating of 2.4
            // fills two circles and 2.5 fills three.
            boolean filled = i < Math.round(rating);
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(filled ? 0xFFFFB300 : 0xFF9E9E9E);
            canvas.drawCircle(left + size * i + size / 2, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float size = starSize();
            if (size > 0) setRating((float) Math.ceil((event.getX() - firstStarLeft()) / size), true);
            performClick();
        }
        return true;
    }
}
