/*
 * A Point that also carries a ResultPoints payload and a mutable count, both ignored by equality.
 */
package ob;

public final class PointWithPayload extends Point {

    /**
     * 定位点!
     */
    public final ResultPoints payload;
    public int count;

    public PointWithPayload(int x, int y, ResultPoints payload) {
        super(x, y);
        this.payload = payload;
    }
}
