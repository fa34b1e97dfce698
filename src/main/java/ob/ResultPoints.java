/*
 * Holds an id, a values array and two ResultPoints at start and end; equality and hash use the id
 * alone.
 */
package ob;

import com.google.zxing.ResultPoint;

public final class ResultPoints {
    public final int id;
    public final int[] values;
    public final ResultPoint[] lines;

    public ResultPoints(int id, int[] values, int start, int end, int row) {
        this.id = id;
        this.values = values;
        // Both points take row as their y, so together they span a horizontal segment on that row.
        this.lines = new ResultPoint[]{new ResultPoint(start,(float) row),new ResultPoint(end,(float) row)};
    }

    /**
     * 对比函数
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ResultPoints)) {
            return false;
        } else {
            ResultPoints p = (ResultPoints) o;
            return this.id == p.id;
        }
    }

    @Override
    public final int hashCode() {
        return id;
    }
}
