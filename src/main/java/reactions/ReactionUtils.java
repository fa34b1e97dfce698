/*
 * Static helpers for reactions: a default reaction list, conversion of a drawable to a bitmap
 * drawable of a given size, and linear mapping between numeric ranges.
 */
package reactions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.mhatat.app.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.ArrayList;
import java.util.List;

public final class ReactionUtils {
    public static List<ReactionItem> getDefaultReactions() {
        // Builds a new list on each call, ordered heart, star, thumb, which differs from the
        // enum's declaration order.
        List<ReactionItem> reactions = new ArrayList<>();
        reactions.add(new ReactionItem(R.drawable.heart_on, R.drawable.heart_off, ReactionType.Heart));
        reactions.add(new ReactionItem(R.drawable.star_on, R.drawable.star_off, ReactionType.Star));
        reactions.add(new ReactionItem(R.drawable.thumb_on, R.drawable.thumb_off, ReactionType.Thumb));
        return reactions;
    }


    /**
     * Width and height must be positive, since Bitmap.createBitmap and createScaledBitmap throw
     * IllegalArgumentException otherwise; drawables other than the three handled types are
     * rejected.
     */
    public static Drawable toScaledBitmapDrawable(Context context,
                                                           Drawable originalDrawable,
                                                           int width, int height) {
        Bitmap bitmap;
        if (originalDrawable instanceof BitmapDrawable) {
            // Reuses the drawable's own bitmap at its native size; the scaling step below resizes
            // it.
            bitmap = ((BitmapDrawable) originalDrawable).getBitmap();
        } else if (originalDrawable instanceof VectorDrawableCompat) {
            VectorDrawableCompat compatDrawable =
                    (VectorDrawableCompat) originalDrawable;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must cover the whole canvas before drawing, or the vector draws within
            // whatever bounds it had before instead of filling the bitmap.
            compatDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            compatDrawable.draw(canvas);
        } else if (originalDrawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) originalDrawable;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }

        // For vector input the bitmap already has the requested size, so this mainly affects
        // bitmap drawables.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return new BitmapDrawable(context.getResources(), scaledBitmap);
    }


    /**
     * Maps a value from one range to another.
     *
     * @param inValue The value to map.
     * @param inMin   The minimum value of the source range.
     * @param inMax   The maximum value of the source range.
     * @param outMin  The minimum value of the target range.
     * @param outMax  The maximum value of the target range.
     * @return The mapped value.
     */
    public static double mapRange(
            double inValue,
            double inMin,
            double inMax,
            double outMin,
            double outMax
    ) {
        // Linear and unclamped: mapRange(5, 0, 10, 100, 200) gives 150 and an input of 15 gives
        // 250; when inMin equals inMax the division yields NaN or infinity rather than an
        // exception.
        return (outMax - outMin) * ((inValue - inMin) / (inMax - inMin)) + outMin;
    }
}
