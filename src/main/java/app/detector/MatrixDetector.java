package app.detector;

import geometry.Point;

import com.google.zxing.NotFoundException;

import imaging.BitMatrix;
import imaging.Sampling;
import imaging.Transform;
import detection.RegionSampler;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

/**
 * Keeps the image and a RegionSampler built with 10 and the image's half width and height, e.g.
 * 320 and 240 for a 640x480 image.
 */
public final class MatrixDetector {

    public final BitMatrix image;
    public final RegionSampler sampler;

    public MatrixDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        this.sampler = new RegionSampler(image, 10, (image.width / 2), (image.height / 2));
    }

    /**
     * Counts hits per point. A key not yet present starts at 1, not 0.
     */
    public static void increment(Map<Point, Integer> table, Point key) {
        Integer value = table.get(key);
        if (value == null) {
            table.put(key, 1);
        } else {
            table.put(key, value + 1);
        }
    }

    public static BitMatrix sampleAtCorners(BitMatrix image, Point pointA, Point pointB, Point pointC, Point pointD, int dimensionX, int dimensionY) throws NotFoundException {
        // Grid targets sit on pixel centres, so for dimensionX 10 the span is 0.5 to 9.5. A, D, C
        // and B map in that order to top-left, top-right, bottom-right and bottom-left; reordering
        // the arguments rotates or mirrors the sample.
        float variableFloat = dimensionX - 0.5f;
        float variableFloat2 = dimensionY - 0.5f;
        return Sampling.sample(image, dimensionX, dimensionY, Transform.quadToQuad(0.5f, 0.5f, variableFloat, 0.5f, variableFloat, variableFloat2, 0.5f, variableFloat2, pointA.x, pointA.y, pointD.x, pointD.y, pointC.x, pointC.y, pointB.x, pointB.y));
    }

    /**
     * Upper bounds are exclusive, so x equal to width is outside.
     */
    public final boolean isInside(Point point) {
        return point.x >= 0.0f && point.x < this.image.width && point.y > 0.0f && point.y < this.image.height;
    }

    // Walks the line between both points (Bresenham) and counts colour changes along it.
    public final Transition countTransitions(Point pointA, Point pointB) {
        int x = (int) pointA.x;
        int y = (int) pointA.y;
        int x2 = (int) pointB.x;
        int y2 = (int) pointB.y;
        // Swapping axes makes the loop always step along the longer axis, so every column or row
        // is visited once.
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
        // Starting at minus half of dx makes y step at the midpoint between rows.
        int error = (-dx) / 2;
        int ystep = y < y2 ? 1 : -1;
        int xstep = x < x2 ? 1 : -1;
        // The start pixel sets the initial colour, so it can never count as a transition.
        boolean inBlack = this.image.get(steep ? y : x, steep ? x : y);
        int transitions = 0;
        // The end pixel x2 is never sampled.
        for (; x != x2; x += xstep) {
            boolean isBlack = this.image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops instead of stepping y past its target.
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
            // Ascending by count. Subtraction cannot overflow while counts stay non-negative.
            return ((Transition) o1).count - ((Transition) o2).count;
        }
    }

    public static final class Transition {
        public final int count;
        public final Point pointA;
        public final Point pointB;

        public Transition(Point pointA, Point pointB, int count) {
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
