/*
 * Supports locating and sampling a two-dimensional code in a binary image. The constructor keeps
 * the image and prepares a WhiteRectangleDetector centred on it. countTransitions walks a straight
 * pixel line across that image and returns a Transition holding both end points and the number of
 * black/white changes along it. TransitionCountComparator orders those transitions by count,
 * smallest first. sampleAtCorners is static and stands apart: it warps any four-cornered region of
 * an image into an upright grid of modules, and increment is a static counter for maps keyed by
 * points.
 */
package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class MatrixDetector {

    public final BitMatrix image;
    public final WhiteRectangleDetector sampler;

    public MatrixDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        // The detector starts from a 10-pixel square at the image centre, e.g. (320, 240) for a
        // 640x480 image; ZXing throws NotFoundException when that start square does not fit inside
        // the image, which is why the constructor declares it.
        this.sampler = new WhiteRectangleDetector(image, 10, (image.getWidth() / 2), (image.getHeight() / 2));
    }

    /**
     * Adds one to the count stored for key and inserts 1 when the key is absent, so a point passed
     * in three times ends up mapped to 3.
     */
    public static void increment(Map<ResultPoint, Integer> table, ResultPoint key) {
        Integer value = table.get(key);
        if (value == null) {
            table.put(key, 1);
        } else {
            table.put(key, value + 1);
        }
    }

    public static BitMatrix sampleAtCorners(BitMatrix image, ResultPoint pointA, ResultPoint pointB, ResultPoint pointC, ResultPoint pointD, int dimensionX, int dimensionY) throws NotFoundException {
        // Source corners sit on module centres, half a module in from the grid edges; for
        // dimensionX 10 they span x from 0.5 to 9.5.
        float variableFloat = dimensionX - 0.5f;
        float variableFloat2 = dimensionY - 0.5f;
        // The grid corners top-left, top-right, bottom-right and bottom-left are matched in that
        // order to pointA, pointD, pointC and pointB, so callers must pass the corners in that
        // arrangement; sampling throws NotFoundException when mapped points fall outside the
        // image.
        return GridSampler.getInstance().sampleGrid(image, dimensionX, dimensionY, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, variableFloat, 0.5f, variableFloat, variableFloat2, 0.5f, variableFloat2, pointA.getX(), pointA.getY(), pointD.getX(), pointD.getY(), pointC.getX(), pointC.getY(), pointB.getX(), pointB.getY()));
    }

    public final boolean isInside(ResultPoint point) {
        // x must lie in [0, width) and y in (0, height).
        return point.getX() >= 0.0f && point.getX() < this.image.getWidth() && point.getY() > 0.0f && point.getY() < this.image.getHeight();
    }

    // Walks the line between both points (Bresenham) and counts colour changes along it.
    public final Transition countTransitions(ResultPoint pointA, ResultPoint pointB) {
        int x = (int) pointA.getX();
        int y = (int) pointA.getY();
        int x2 = (int) pointB.getX();
        int y2 = (int) pointB.getY();
        // Swapping axes for steep lines makes x always the coordinate that moves one pixel per
        // step; every image lookup swaps the pair back.
        boolean steep = Math.abs(y2 - y) > Math.abs(x2 - x);
        if (steep) {
            int temp = x;
            x = y;
            y = temp;
            int temp2 = x2;
            x2 = y2;
            y2 = temp2;
        }
        int dx = Math.abs(x2 - x);
        int dy = Math.abs(y2 - y);
        // The error starts at minus half the major span and gains dy per step, and when it turns
        // positive the minor coordinate advances; for (0,0) to (4,1) the pixels read are (0,0),
        // (1,0), (2,0) and (3,1).
        int error = (-dx) / 2;
        int ystep = y < y2 ? 1 : -1;
        int xstep = x < x2 ? 1 : -1;
        // Seeding with the start pixel means only real colour changes are counted; the end pixel
        // itself is never read, because the loop stops on reaching x2.
        boolean inBlack = this.image.get(steep ? y : x, steep ? x : y);
        int transitions = 0;
        for (; x != x2; x += xstep) {
            boolean isBlack = this.image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == y2) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return new Transition(pointA, pointB, transitions);
    }

    public static final class TransitionCountComparator implements Comparator, Serializable {
        @Override
        public int compare(Object o1, Object o2) {
            // Sorts ascending by count; counts produced by countTransitions are never negative, so
            // this subtraction cannot overflow for them.
            return ((Transition) o1).count - ((Transition) o2).count;
        }
    }

    public static final class Transition {
        public final int count;
        public final ResultPoint pointA;
        public final ResultPoint pointB;

        public Transition(ResultPoint pointA, ResultPoint pointB, int count) {
            this.pointA = pointA;
            this.pointB = pointB;
            this.count = count;
        }

        @Override
        public String toString() {
            return this.pointA + "/" + this.pointB + '/' + this.count;
        }
    }
}
