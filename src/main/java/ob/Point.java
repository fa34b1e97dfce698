/*
 * Immutable integer pair with value equality on both coordinates. Its hash XORs them, so (1,2) and
 * (2,1) share hash 3 while being unequal.
 */
package ob;

import androidx.navigation.p;

/**
 * A pair of integer values.
 */
public class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * 是否是同一个点、x, y 在不在一起
     */
    @Override
    public final boolean equals(Object o) {
        // The instanceof test means a PointWithPayload equals a plain Point at the same
        // coordinates.
        if (!(o instanceof Point)) {
            return false;
        }

        Point other = (Point) o;
        return (this.x == other.x && this.y == other.y);
    }

    @Override
    public final String toString() {
        return p.i(new StringBuilder().append(x).append("("), y, ')');
    }

    @Override
    public final int hashCode() {
        return x ^ y;
    }
}
