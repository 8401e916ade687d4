package datamatrix;

import e7.j_2;

import f7.v0_2;

import java.util.List;
import java.util.Map;

import k5.it1;

import n3.BinaryBitmap;

import r9.BarcodeFormat;
import r9.DecodeHintType;
import r9.f_2;
import r9.NotFoundException;
import r9.b_2;
import r9.Reader;
import r9.Result;
import r9.ResultMetadataType;
import r9.ResultPoint;

import z9.BitMatrix;
import z9.DecoderResult;
import z9.GridSampler;

import a1.PerspectiveTransform;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

  /**
   * Shared zero-length array, reused as the point list for every pure-barcode result.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  public final j_2 decoder = new j_2(6);


  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded result of the Data Matrix code
   * @throws NotFoundException if a Data Matrix code cannot be found
   */
  @Override
  public Result decode(BinaryBitmap image,
                                    Map<DecodeHintType,?> hints)
      throws b_2, f_2, NotFoundException {

    DecoderResult decoderResult;
      ResultPoint[] points;

    // Only the presence of the hint matters; its value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = image.getBlackMatrix();

      int[] topLeftOnBit = bits.getTopLeftOnBit();
      int[] bottomRightOnBit = bits.getBottomRightOnBit();
      if (topLeftOnBit == null || bottomRightOnBit == null) {
        throw NotFoundException.INSTANCE;
      }

          final int width = bits.width;

      int x = topLeftOnBit[0];
      int y = topLeftOnBit[1];

      // Walks right along the top edge from the first black pixel to the first white one. That
      // black run is one module wide, e.g. black from x=10 to 13 gives moduleSize 4.
      while (x < width && bits.get(x, y)) {
        x++;
      }

      // A top row that stays black to the image edge gives no module width to measure.
      if (x == width) {
        throw NotFoundException.INSTANCE;
      }

      int moduleSize = x - topLeftOnBit[0];

      if (moduleSize == 0) {
        throw NotFoundException.INSTANCE;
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
        throw NotFoundException.INSTANCE;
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

      decoderResult = decoder.d(bitsOut);
        // This path locates no corners, so the result carries no points.
        points = NO_POINTS;
    } else {
        v0_2 detector = new v0_2(image.getBlackMatrix(), 2);
        ResultPoint[] points1 = detector.c(((it1) detector.t).c());
        detector.d(points1);
        points1[3] = detector.b(points1);
        ResultPoint[] points2 = points1;
        // Without a fourth corner there is no quadrilateral to sample from.
        if (points2[3] == null) {
            throw NotFoundException.INSTANCE;
        }
        points2 = detector.i(points1);
        ResultPoint pointA = points2[0];
        ResultPoint pointB = points2[1];
        ResultPoint pointC = points2[2];
        ResultPoint pointD = points2[3];
        int transitionsX = detector.l(pointA, pointD);
        int transitionsY = detector.l(pointC, pointD);
        // A count of edge transitions plus one gives the number of modules along that side.
        int north = transitionsX + 1;
        int east = transitionsY + 1;
        // Symbol dimensions are always even
        boolean correctNorth = (north % 2) == 1;
        boolean correctEast = (east % 2) == 1;
        if (correctNorth) {
            north++;
        }
        if (correctEast) {
            east++;
        }
        // Nearly square symbols are sampled as square
        if (north * 4 < east * 7 && east * 4 < north * 7) {
            // For example, north 10 and east 12 pass (40 < 84 and 48 < 70), so both become 12.
            int dimension = Math.max(north, east);
            north = dimension;
            east = dimension;
        }
        BitMatrix bitsx = (BitMatrix) detector.s;
        GridSampler gridSampler = GridSampler.gridSampler;
        // Corners map to module centres at 0.5 and n - 0.5, e.g. north 12 gives 11.5.
        float dimensionMinusOne = (float) north - 0.5f;
        float dimensionEastMinusOne = (float) east - 0.5f;
        // The order A, D, C, B matches the source corners in clockwise order from (0.5, 0.5).
        BitMatrix bitsy = gridSampler.sampleGrid(bitsx, north, east, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, dimensionMinusOne, 0.5f, dimensionMinusOne, dimensionEastMinusOne, 0.5f, dimensionEastMinusOne, pointA.x, pointA.y, pointD.x, pointD.y, pointC.x, pointC.y, pointB.x, pointB.y));

        ResultPoint[] points3 = {pointA, pointB, pointC, pointD};
        DecoderResult decoderResult1;
        decoderResult1 = decoder.d(bitsy);
        points = points3;
        decoderResult = decoderResult1;
    }

    Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.byteSegments;
    // Metadata is added only when the decoder supplied it.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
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
  public Result decode(BinaryBitmap image) throws b_2, f_2, NotFoundException {
    // Null hints always take the detector path, not the pure-barcode path.
    return decode(image, null);
  }
}
