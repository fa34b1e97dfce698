/*
 * Extends ZXing's DetectorResult with three immutable values set once in the constructor: a
 * compact flag, a data block count and a layer count.
 */
package barcode;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class DetectionResult extends DetectorResult {
    public final boolean compact;
    public final int dataBlocks;
    public final int layerCount;

    public DetectionResult(BitMatrix matrix, ResultPoint[] points, boolean compact, int dataBlocks, int layerCount) {
        super(matrix, points);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layerCount = layerCount;
    }
}
