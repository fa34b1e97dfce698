package barcode;

import androidx.appcompat.widget.m_2;

import bb.l_2;

/**
 * Carries the compact flag, data block count and layer count alongside the matrix and corner
 * points.
 */
public final class DetectionResult extends m_2 {
    public final boolean compact;
    public final int dataBlocks;
    public final int layerCount;

    public DetectionResult(fb.b_2 matrix, l_2[] points, boolean compact, int dataBlocks, int layerCount) {
        super(matrix, points, 8);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layerCount = layerCount;
    }
}
