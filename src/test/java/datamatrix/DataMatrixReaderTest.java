/*
 * Round-trips Data Matrix symbols through the library writer and the reader under test, on both of
 * the reader's paths. With the pure-barcode hint the image is taken to hold only the code, so no
 * corner points come back. Without hints a detector finds the symbol and reports four points. A
 * blank picture must raise NotFoundException on either path.
 */
package datamatrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.datamatrix.DataMatrixWriter;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class DataMatrixReaderTest {
    /**
     * singletonMap gives an immutable map, so sharing this constant across tests cannot leak
     * changes between them.
     */
    static final Map<DecodeHintType, ?> PURE = Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE);

    // A white picture of 200x200 pixels with the matrix (if any) drawn 40 pixels in from the corner.
    static BinaryBitmap picture(BitMatrix code) {
        // At 40 pixels in, a 110 by 110 code ends at pixel 150, leaving white margin on every side
        // inside the 200 by 200 frame.
        int[] pixels = new int[200 * 200];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        // The null check sits in the loop condition, so a null code skips drawing and leaves the
        // picture all white.
        for (int y = 0; code != null && y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Pixels are stored row by row: code pixel (x, y) lands at index (y + 40) *
                    // 200 + x + 40, so code pixel (0, 0) is index 8040.
                    pixels[(y + 40) * 200 + x + 40] = 0xFF000000;
                }
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels)));
    }

    @Test
    public void writtenCodesDecodeBackOnBothPaths() throws Exception {
        DataMatrixReader reader = new DataMatrixReader();
        for (String text : new String[] {"Hello 123", "https://127.0.0.1/datamatrix?x=42"}) {
            BitMatrix code = new DataMatrixWriter().encode(text, BarcodeFormat.DATA_MATRIX, 110, 110);
            Result pure = reader.decode(picture(code), PURE);
            assertEquals(text, pure.getText());
            assertEquals(BarcodeFormat.DATA_MATRIX, pure.getBarcodeFormat());
            assertEquals(0, pure.getResultPoints().length);
            Result detected = reader.decode(picture(code));
            assertEquals(text, detected.getText());
            assertEquals(BarcodeFormat.DATA_MATRIX, detected.getBarcodeFormat());
            assertEquals(4, detected.getResultPoints().length);
        }
    }

    @Test
    public void blankPictureIsNotFoundOnBothPaths() throws Exception {
        DataMatrixReader reader = new DataMatrixReader();
        // A null map means no hints at all, which takes the detector path.
        for (Map<DecodeHintType, ?> hints : new Map[] {PURE, null}) {
            try {
                reader.decode(picture(null), hints);
                fail("decoded a blank picture");
            } catch (NotFoundException expected) {
            }
        }
    }
}
