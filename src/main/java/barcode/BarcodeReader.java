/*
 * Decodes an Aztec symbol from a binarized bitmap using ZXing's Aztec Detector and Decoder, and
 * wraps the outcome in a ZXing Result. The detector is called once with its boolean argument
 * false; only if that attempt gives no decoded result is it called again with true. The corner
 * points from the successful attempt go into the Result and are also passed to an optional point
 * callback taken from the hints map. The decoder's byte segments and error-correction level are
 * added as metadata when present.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * Holds no state: each decode call builds its own Detector and Decoder, so calls do not affect
 * each other and reset has nothing to clear.
 */
public final class BarcodeReader implements Reader {
    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        // Passing null hints means no result-point callback is looked up or invoked.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> map) throws NotFoundException, FormatException {
        try {
            // ZXing's getBlackMatrix can throw NotFoundException; the outer catch rethrows it
            // unchanged.
            BitMatrix matrix = image.getBlackMatrix();
            Detector detector = new Detector(matrix);
            // decoderResult stays null unless both detect and decode succeed, and that null is
            // what triggers the second attempt.
            DecoderResult decoderResult = null;
            ResultPoint[] points = null;
            FormatException formatException;
            NotFoundException notFoundException;
            try {
                AztecDetectorResult detectionResult = detector.detect(false);
                points = detectionResult.getPoints();
                decoderResult = new Decoder().decode(detectionResult);
                // Both exception holders must be assigned on every path to satisfy definite
                // assignment; on success neither is read.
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
                    AztecDetectorResult detectionResult = detector.detect(true);
                    points = detectionResult.getPoints();
                    decoderResult = new Decoder().decode(detectionResult);
                } catch (NotFoundException | FormatException e) {
                    // If the first attempt failed with NotFoundException, that exception is thrown
                    // even when the second attempt failed with FormatException.
                    if (notFoundException != null) {
                        throw notFoundException;
                    }
                    if (formatException != null) {
                        throw formatException;
                    }
                    throw e;
                }
            }
            if (map != null) {
                // The hint value is cast directly, so a value of another type raises
                // ClassCastException, which the outer catch passes through unchanged.
                ResultPointCallback callback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    // points is non-null here, because the first or second attempt must have set
                    // it before decoderResult became non-null.
                    for (ResultPoint point : points) {
                        callback.foundPossibleResultPoint(point);
                    }
                }
            }
            System.currentTimeMillis();
            // The Result carries the decoded text, the raw bytes, the corner points of the
            // successful attempt and the AZTEC format.
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.AZTEC);
            List byteSegments = decoderResult.getByteSegments();
            if (byteSegments != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }
            String errorCorrectionLevel = decoderResult.getECLevel();
            if (errorCorrectionLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void reset() {
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
