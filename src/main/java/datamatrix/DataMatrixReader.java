package datamatrix;

import com.google.zxing.datamatrix.decoder.Decoder;

import com.google.zxing.datamatrix.detector.Detector;

import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ChecksumException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

  /**
   * Shared zero-length array, reused as the point list for every pure-barcode result.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  public final Decoder decoder = new Decoder();


  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded result of the Data Matrix code
   * @throws NotFoundException if a Data Matrix code cannot be found
   */
  @Override
  public Result decode(BinaryBitmap image,
                                    Map<DecodeHintType,?> hints)
      throws ChecksumException, FormatException, NotFoundException {

    DecoderResult decoderResult;
      ResultPoint[] points;

    // Only the presence of the hint matters; its value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = image.getBlackMatrix();

      int[] topLeftOnBit = bits.getTopLeftOnBit();
      int[] bottomRightOnBit = bits.getBottomRightOnBit();
      if (topLeftOnBit == null || bottomRightOnBit == null) {
        throw NotFoundException.getNotFoundInstance();
      }

          final int width = bits.getWidth();

      int x = topLeftOnBit[0];
      int y = topLeftOnBit[1];

      // Walks right along the top edge from the first black pixel to the first white one. That
      // black run is one module wide, e.g. black from x=10 to 13 gives moduleSize 4.
      while (x < width && bits.get(x, y)) {
        x++;
      }

      // A top row that stays black to the image edge gives no module width to measure.
      if (x == width) {
        throw NotFoundException.getNotFoundInstance();
      }

      int moduleSize = x - topLeftOnBit[0];

      if (moduleSize == 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      int top = topLeftOnBit[1];
      int bottom = bottomRightOnBit[1];
      int left = topLeftOnBit[0];
      int right = bottomRightOnBit[0];

      // Integer division drops partial modules, e.g. left 10, right 49, moduleSize 4 gives 40 / 4
      // = 10 columns.
      int matrixWidth = (right - left + 1) / moduleSize;
      int matrixHeight = (bottom - top + 1) / moduleSize;
      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Push in the "border" by half the module width so that we start
      // sampling in the middle of the module. Just in case the image is a
      // little off, this will help recover.
      int nudge = moduleSize / 2;
      top += nudge;
      left += nudge;

      // Now just read off the bits
      BitMatrix bitsOut = new BitMatrix(matrixWidth, matrixHeight);
      for (int row = 0; row < matrixHeight; row++) {
        final int iOffset = top + row * moduleSize;
        for (int col = 0; col < matrixWidth; col++) {
          if (bits.get(left + col * moduleSize, iOffset)) {
            bitsOut.set(col, row);
          }
        }
      }

      decoderResult = decoder.decode(bitsOut);
        // This path locates no corners, so the result carries no points.
        points = NO_POINTS;
    } else {
        DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect();
        ResultPoint[] points3 = detectorResult.getPoints();
        DecoderResult decoderResult1;
        decoderResult1 = decoder.decode(detectorResult.getBits());
        points = points3;
        decoderResult = decoderResult1;
    }

    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    // Metadata is added only when the decoder supplied it.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  @Override
  public Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
    // Null hints always take the detector path, not the pure-barcode path.
    return decode(image, null);
  }
}
