// Stand-in for LikeButton (com.github.jd-alexander:LikeButton, not served here): a heart toggle drawn as a plain
// circle, filled red when liked and grey-outlined when not. A tap flips it and tells the listener: onConfirm when
// it becomes liked, onCancel when it is unliked. The code's listener type is its own reactions.ActionCallback.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import reactions.ActionCallback;

public class LikeButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean liked;
    private ActionCallback listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(Boolean value) {
        liked = value != null && value;
        invalidate();
    }

    public void setOnLikeListener(ActionCallback likeListener) {
        listener = likeListener;
    }

    @Override
    public boolean performClick() {
        setLiked(!liked);
        if (listener != null) {
            if (liked) listener.onConfirm();
            else listener.onCancel();
        }
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP) performClick();
        return isEnabled();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(liked ? 0xFFE53935 : 0xFF9E9E9E);
        // Draws one circle with no burst animation, where the library shows a heart icon and
        // animates each change.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * 0.35f, paint);
    }
}
