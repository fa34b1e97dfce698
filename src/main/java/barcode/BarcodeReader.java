package barcode;

import bb.c_2;
import bb.d;
import bb.i_2;
import bb.j_2;
import bb.k_2;
import bb.l_2;
import bb.m_2;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import fb.e_2;

import java.util.List;
import java.util.Map;

/**
 * Detects and decodes in one call, trying the detector with false and then with true before
 * failing.
 */
public final class BarcodeReader implements i_2 {
    @Override // bb.i_2
    public final j_2 a(c_2 image, Map<d, ?> map) throws NotFoundException, FormatException {
        try {
            fb.b_2 matrix = image.a();
            eb.a_2 detector = new eb.a_2(matrix);
            e_2 decoderResult = null;
            l_2[] points = null;
            // Each attempt records at most one of these, because a single try block can only throw
            // one exception.
            FormatException formatException;
            NotFoundException notFoundException;
            try {
                DetectionResult detectionResult = detector.a(false);
                points = (l_2[]) detectionResult.f;
                decoderResult = new db.a_2().a(detectionResult);
                formatException = null;
                notFoundException = null;
            } catch (NotFoundException e) {
                notFoundException = e;
                formatException = null;
            } catch (FormatException e) {
                formatException = e;
                notFoundException = null;
            }
            // Second attempt with the detector flag set; the first failure wins if both fail
            if (decoderResult == null) {
                try {
                    DetectionResult detectionResult = detector.a(true);
                    // Points are overwritten before decoding, so the returned points always come
                    // from the same attempt as the decoder result.
                    points = (l_2[]) detectionResult.f;
                    decoderResult = new db.a_2().a(detectionResult);
                } catch (NotFoundException | FormatException e) {
                    if (notFoundException != null) {
                        throw notFoundException;
                    }
                    if (formatException != null) {
                        throw formatException;
                    }
                    // Reached only when the first attempt recorded no exception, so the second
                    // attempt's failure is the only one.
                    throw e;
                }
            }
            if (map != null) {
                m_2 callback = (m_2) map.get(d.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    for (l_2 point : points) {
                        callback.a();
                    }
                }
            }
            System.currentTimeMillis();
            j_2 result = new j_2(decoderResult.c, decoderResult.a, points);
            List byteSegments = decoderResult.d;
            // Metadata is attached only when the decoder supplied it, so an absent key means no
            // value.
            if (byteSegments != null) {
                result.b(k_2.BYTE_SEGMENTS, byteSegments);
            }
            String errorCorrectionLevel = decoderResult.e;
            if (errorCorrectionLevel != null) {
                result.b(k_2.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
            }
            return result;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables leave the method as their own type; nothing is
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The reader keeps no fields, so there is nothing to clear between calls.
     */
    @Override // bb.i_2
    public final void reset() {
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
