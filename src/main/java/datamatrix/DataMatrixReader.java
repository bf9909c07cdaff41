/*
 * Decodes a Data Matrix symbol from a binarized image and wraps it in a Result. Without the
 * PURE_BARCODE hint, it finds four rough corners, orders them by counting black/white transitions
 * between them, infers the fourth corner, works out an even module count per side, and samples the
 * grid through a perspective transform before handing it to the shared Decoder. With the hint, it
 * reads one bit per module straight from the image. Both paths add byte segments and
 * error-correction level to the Result when the decoder supplies them.
 */
package datamatrix;

import decoder.Decoder;

import detector.Detector;

import java.util.List;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.BinaryBitmap;
import barcode.ChecksumException;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;
import common.GridSampler;
import common.PerspectiveTransform;

public final class DataMatrixReader implements Reader {
    /**
     * Shared zero-length array returned as result points on the pure path, where no corner
     * positions are reported.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    /**
     * One Decoder instance is reused for every decode call on this reader.
     */
    public final Decoder decoder = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        Detector detector;
        DecoderResult decoderResult2;
        ResultPoint[] second;
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix blackMatrix = image.getBlackMatrix();
            detector = new Detector(blackMatrix);
            ResultPoint[] detectorResult = detector.rectangleDetector.detect();
            // The detector's points are taken as topLeft, topRight, bottomRight, bottomLeft at
            // indices 0, 1, 2, 3, so index 3 becomes bottomLeft.
            ResultPoint topLeft = detectorResult[0];
            ResultPoint topRight = detectorResult[1];
            ResultPoint bottomLeft = detectorResult[3];
            ResultPoint bottomRight = detectorResult[2];
            // Transitions are counted around the points in the order 0→1, 1→3, 3→2, 2→0 of the
            // detector's array.
            int transitionsX = detector.transitionsBetween(topLeft, topRight);
            int transitionsY = detector.transitionsBetween(topRight, bottomLeft);
            int transitionsZ = detector.transitionsBetween(bottomLeft, bottomRight);
            int transitionsW = detector.transitionsBetween(bottomRight, topLeft);
            // The side with the fewest transitions ends up between maybeCorners[1] and [2]; only a
            // strictly smaller count replaces it, so ties keep the earlier side. Example: counts
            // 12, 5, 9, 7 pick the second side, giving [1] topRight and [2] bottomLeft.
            ResultPoint[] maybeCorners = {bottomRight, topLeft, topRight, bottomLeft};
            int minTransitions = transitionsX;
            if (transitionsX > transitionsY) {
                maybeCorners[0] = topLeft;
                maybeCorners[1] = topRight;
                maybeCorners[2] = bottomLeft;
                maybeCorners[3] = bottomRight;
                minTransitions = transitionsY;
            }
            if (minTransitions > transitionsZ) {
                maybeCorners[0] = topRight;
                maybeCorners[1] = bottomLeft;
                maybeCorners[2] = bottomRight;
                maybeCorners[3] = topLeft;
                minTransitions = transitionsZ;
            }
            if (minTransitions > transitionsW) {
                maybeCorners[0] = bottomLeft;
                maybeCorners[1] = bottomRight;
                maybeCorners[2] = topLeft;
                maybeCorners[3] = topRight;
            }
            ResultPoint[] corners = maybeCorners;
            ResultPoint corner0 = corners[0];
            ResultPoint corner1 = corners[1];
            ResultPoint corner2 = corners[2];
            ResultPoint corner3 = corners[3];
            // Choose the corner order from the transition counts along the shifted edges.
            int orientationShift = (detector.transitionsBetween(corner0, corner3) + 1) << 2;
            // The shift is four times one more than the transitions from corner0 to corner3; 9
            // transitions give 40.
            ResultPoint shiftedB = Detector.extrapolate(corner1, corner2, orientationShift);
            ResultPoint shiftedC = Detector.extrapolate(corner2, corner1, orientationShift);
            // Fewer transitions from shiftedB to corner0 keeps the order; otherwise every point
            // moves down one slot, so corner1 becomes the first.
            if (detector.transitionsBetween(shiftedB, corner0) < detector.transitionsBetween(shiftedC, corner3)) {
                corners[0] = corner0;
                corners[1] = corner1;
                corners[2] = corner2;
                corners[3] = corner3;
            } else {
                corners[0] = corner1;
                corners[1] = corner2;
                corners[2] = corner3;
                corners[3] = corner0;
            }
            ResultPoint pointA = corners[0];
            ResultPoint pointB = corners[1];
            ResultPoint pointC = corners[2];
            ResultPoint pointD = corners[3];
            // The same transitions-plus-one-times-four shifts, now from the reordered points, give
            // the two points from which the missing corner is measured.
            int transitionsHeight = detector.transitionsBetween(pointA, pointD);
            ResultPoint extrapolatedC = Detector.extrapolate(pointA, pointB, ((detector.transitionsBetween(pointB, pointD) + 1) << 2));
            ResultPoint extrapolatedD = Detector.extrapolate(pointC, pointB, ((transitionsHeight + 1) << 2));
            int transitionsWidth = detector.transitionsBetween(extrapolatedC, pointD);
            int transitionsHeightInner = detector.transitionsBetween(extrapolatedD, pointD);
            // Two candidates for the last corner step out from pointD by one module's worth of the
            // pointB→pointC or pointB→pointA vector. Example: pointC.x − pointB.x = 100 with
            // transitionsWidth 9 moves x by 100 / 10 = 10.
            ResultPoint refinedBottomRight = new ResultPoint(pointD.x + ((pointC.x - pointB.x) / (transitionsWidth + 1)), pointD.y + ((pointC.y - pointB.y) / (transitionsWidth + 1)));
            ResultPoint refinedTopLeft = new ResultPoint(pointD.x + ((pointA.x - pointB.x) / (transitionsHeightInner + 1)), pointD.y + ((pointA.y - pointB.y) / (transitionsHeightInner + 1)));
            // A candidate must pass detector.isValid; with both valid, the one with the larger
            // summed transitions from the two extrapolated points wins and a tie goes to
            // refinedTopLeft; with neither valid the corner is null and decoding stops with
            // NotFoundException.
            if (detector.isValid(refinedBottomRight) || detector.isValid(refinedTopLeft)) {
                if (detector.isValid(refinedBottomRight) && detector.isValid(refinedTopLeft)) {
                    if ((detector.transitionsBetween(extrapolatedC, refinedBottomRight) + detector.transitionsBetween(extrapolatedD, refinedBottomRight)) > (detector.transitionsBetween(extrapolatedC, refinedTopLeft) + detector.transitionsBetween(extrapolatedD, refinedTopLeft))) {
                        corners[3] = refinedBottomRight;
                    } else {
                        corners[3] = refinedTopLeft;
                    }
                } else if (detector.isValid(refinedBottomRight)) {
                    corners[3] = refinedBottomRight;
                } else {
                    corners[3] = refinedTopLeft;
                }
            } else {
                corners[3] = null;
            }
            ResultPoint refined = corners[3];
            if (refined == null) {
                throw NotFoundException.INSTANCE;
            }
            int transitionsHeightFinal = detector.transitionsBetween(corners[0], refined);
            ResultPoint extrapolatedCornerC = Detector.extrapolate(corners[0], corners[1], ((detector.transitionsBetween(corners[2], refined) + 1) << 2));
            ResultPoint extrapolatedCornerD = Detector.extrapolate(corners[2], corners[1], ((transitionsHeightFinal + 1) << 2));
            // Module counts along both edges, rounded up to an even number.
            int transitionsWidthDetected = detector.transitionsBetween(extrapolatedCornerC, refined) + 1;
            int transitionsHeightDetected = detector.transitionsBetween(extrapolatedCornerD, refined) + 1;
            // Example: 12 transitions give 13, which becomes 14; 11 give 12, which stays.
            if ((transitionsWidthDetected & 1) == 1) {
                transitionsWidthDetected++;
            }
            if ((transitionsHeightDetected & 1) == 1) {
                transitionsHeightDetected++;
            }
            ResultPoint[] cornerResults = new ResultPoint[4];
            // The centroid of the four corners is the reference each corner is moved away from
            // before the grid is fitted.
            float centerX = (corners[0].x + corners[1].x + corners[2].x + refined.x) / 4.0f;
            float centerY = (corners[0].y + corners[1].y + corners[2].y + refined.y) / 4.0f;
            ResultPoint topLeftCentered = Detector.moveAwayFromCenter(corners[0], centerX, centerY);
            ResultPoint topRightCentered = Detector.moveAwayFromCenter(corners[1], centerX, centerY);
            ResultPoint bottomLeftCentered = Detector.moveAwayFromCenter(corners[2], centerX, centerY);
            ResultPoint bottomRightCentered = Detector.moveAwayFromCenter(refined, centerX, centerY);
            // Each final corner comes from two extrapolations of the centered points, first toward
            // its neighbour with the height count times four, then toward the opposite corner with
            // the width count times four.
            ResultPoint inset0 = Detector.extrapolate(Detector.extrapolate(topLeftCentered, topRightCentered, (transitionsHeightDetected << 2)), bottomRightCentered, (transitionsWidthDetected << 2));
            ResultPoint inset1 = Detector.extrapolate(Detector.extrapolate(topRightCentered, topLeftCentered, (transitionsHeightDetected << 2)), bottomLeftCentered, (transitionsWidthDetected << 2));
            ResultPoint inset2 = Detector.extrapolate(Detector.extrapolate(bottomLeftCentered, bottomRightCentered, (transitionsHeightDetected << 2)), topRightCentered, (transitionsWidthDetected << 2));
            ResultPoint inset3 = Detector.extrapolate(Detector.extrapolate(bottomRightCentered, bottomLeftCentered, (transitionsHeightDetected << 2)), topLeftCentered, (transitionsWidthDetected << 2));
            cornerResults[0] = inset0;
            cornerResults[1] = inset1;
            cornerResults[2] = inset2;
            cornerResults[3] = inset3;
            ResultPoint inset0f = cornerResults[0];
            ResultPoint inset1f = cornerResults[1];
            ResultPoint inset2f = cornerResults[2];
            ResultPoint inset3f = cornerResults[3];
            // The sides 0→3 and 2→3 become even dimensions: an odd count adds 1 and an even count
            // adds 2, so 17 gives 18 and 18 gives 20.
            int transitionsXFinal = detector.transitionsBetween(inset0f, inset3f);
            int transitionsY2Final = transitionsXFinal + 1;
            int transitionsZFinal = detector.transitionsBetween(inset2f, inset3f);
            int transitionsW2Final = transitionsZFinal + 1;
            if ((transitionsXFinal & 1) == 0) {
                transitionsY2Final = transitionsXFinal + 2;
            }
            if ((transitionsZFinal & 1) == 0) {
                transitionsW2Final = transitionsZFinal + 2;
            }
            // Nearly square symbols are sampled as squares.
            if (transitionsY2Final * 4 < transitionsW2Final * 7 && transitionsW2Final * 4 < transitionsY2Final * 7) {
                // The test holds when each side is under 7/4 of the other; 18 and 20 pass and both
                // become 20, while 12 and 26 fail and stay rectangular.
                transitionsY2Final = Math.max(transitionsY2Final, transitionsW2Final);
                transitionsW2Final = transitionsY2Final;
            }
            // Module centres at 0.5 and dimension − 0.5 are mapped onto the corners in the order
            // inset0, inset3, inset2, inset1, and the grid is sampled with transitionsY2Final as
            // the first dimension and transitionsW2Final as the second.
            PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, transitionsY2Final - 0.5f, 0.5f, transitionsY2Final - 0.5f, transitionsW2Final - 0.5f, 0.5f, transitionsW2Final - 0.5f, inset0f.x, inset0f.y, inset3f.x, inset3f.y, inset2f.x, inset2f.y, inset1f.x, inset1f.y);
            decoderResult2 = decoder.decode(GridSampler.sampleGrid(blackMatrix, transitionsY2Final, transitionsW2Final, transform));
            // The four final corners, not the rough detector points, are reported on the Result.
            second = new ResultPoint[]{inset0f, inset1f, inset2f, inset3f};
        } else {
            BitMatrix bits = image.getBlackMatrix();
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.INSTANCE;
            }
            // The module size is the length of the first black run on the top row.
            int width = bits.width;
            int x = leftTopBlack[0];
            int scanY = leftTopBlack[1];
            // x runs right from the top-left black pixel along its row; reaching the image width
            // means no white edge and so no module size.
            while (x < width && bits.get(x, scanY)) {
                x++;
            }
            if (x == width) {
                throw NotFoundException.INSTANCE;
            }
            int left = leftTopBlack[0];
            int moduleSize = x - left;
            if (moduleSize == 0) {
                throw NotFoundException.INSTANCE;
            }
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int right = rightBottomBlack[0];
            // Example: left 10, right 109 and moduleSize 5 give (109 − 10 + 1) / 5 = 20 modules;
            // integer division drops any partial module.
            int matrixWidth = (right - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.INSTANCE;
            }
            // Sampling starts half a module in, so with moduleSize 5 each read lands 2 pixels past
            // the module's top-left, near its centre.
            int nudge = moduleSize / 2;
            int top2 = top + nudge;
            int left2 = left + nudge;
            BitMatrix bitsNudged = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = top2 + (y * moduleSize);
                for (int iOffset2 = 0; iOffset2 < matrixWidth; iOffset2++) {
                    if (bits.get(left2 + (iOffset2 * moduleSize), iOffset)) {
                        bitsNudged.set(iOffset2, y);
                    }
                }
            }
            decoderResult2 = decoder.decode(bitsNudged);
            second = EMPTY_POINTS;
        }
        // Text and raw bytes come straight from the decoder; the optional metadata is added only
        // when the decoder filled it in.
        Result result = new Result(decoderResult2.text, decoderResult2.rawBytes, second, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult2.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult2.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Does nothing; each decode call works only from the image it is given.
     */
    @Override
    public final void reset() {
    }
}
