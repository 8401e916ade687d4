// Stand-in for the barcode library's QR encoder: draws the text as a QR code bitmap with zxing's QRCodeWriter.
package c;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/**
 * Ignores the bundle and type arguments: contents is always encoded as given, as a UTF-8 QR code,
 * set modules black, others white.
 */
public class c_2 {
    public final String contents;
    public final int dimension;

    public c_2(String contents, Bundle bundle, String type, int dimension) {
        this.contents = contents;
        this.dimension = dimension;
    }

    public Bitmap a() throws WriterException {
        BitMatrix m = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, dimension, dimension,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int w = m.getWidth(), h = m.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
