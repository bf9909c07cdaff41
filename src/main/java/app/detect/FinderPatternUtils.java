/*
 * Finds two run-length patterns in a binary image and returns their corner points. Each row is
 * matched against fixed width ratios, scored by computeRatioError and accepted below 0.42.
 * findPatternRange matches a single row. scanForPatternPair probes rows to find a pattern's top
 * and bottom edges. detectFinderPatterns runs scanForPatternPair twice, starting the second scan
 * at the first pattern's top-right corner, and merges both results into one eight-slot array.
 */
package app.detect;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public final class FinderPatternUtils {
    /**
     * Places the first scan's top-start, top-end, bottom-start and bottom-end points. Together
     * with cornerOrderSecond, slots 0–3 get the outer corners and slots 4–7 the inner ones.
     */
    public static final int[] cornerOrderFirst = {0, 4, 1, 5};
    public static final int[] cornerOrderSecond = {6, 2, 7, 3};
    /**
     * Relative widths of alternating runs, beginning with a set-pixel run: 8 runs totalling 17
     * units here, and 9 runs totalling 18 units in secondRunRatio.
     */
    public static final int[] firstRunRatio = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] secondRunRatio = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Looks for the first pattern from the top-left corner, then for the second pattern
     * starting where the first one was found, and collects the eight corner points.
     */
    public static ArrayList detectFinderPatterns(BitMatrix bitMatrix) {
        int i = bitMatrix.getHeight();
        ArrayList arrayList = new ArrayList<>();
        if (i <= 0) {
            return arrayList;
        }
        int i2 = bitMatrix.getWidth();
        ResultPoint[] resultPointArr = new ResultPoint[8];
        int[] iArr = firstRunRatio;
        ResultPoint[] scanForPatternPair = scanForPatternPair(bitMatrix, i, i2, 0, 0, iArr);
        for (int i3 = 0; i3 < 4; i3++) {
            resultPointArr[cornerOrderFirst[i3]] = scanForPatternPair[i3];
        }
        // The second search starts at the first pattern's top-end point, or at (0, 0) if no first
        // pattern was found.
        ResultPoint resultPoint = resultPointArr[4];
        int i4 = 0;
        int i5 = 0;
        if (resultPoint != null) {
            i4 = (int) resultPoint.getX();
            i5 = (int) resultPoint.getY();
        }
        ResultPoint[] scanForPatternPair2 = scanForPatternPair(bitMatrix, i, i2, i5, i4, secondRunRatio);
        for (int i6 = 0; i6 < 4; i6++) {
            resultPointArr[cornerOrderSecond[i6]] = scanForPatternPair2[i6];
        }
        // The array is kept when either outer corner exists, so other slots may still be null.
        if (resultPointArr[0] != null || resultPointArr[3] != null) {
            arrayList.add(resultPointArr);
        }
        return arrayList;
    }

    /**
     * Searches one row for a run sequence matching the given ratios and returns its
     * start and end column, or null when none matches.
     */
    public static int[] findPatternRange(BitMatrix bitMatrix, int i, int i2, int i3, int[] iArr, int[] iArr2) {
        Arrays.fill(iArr2, 0, iArr2.length, 0);
        int i4 = 0;
        // When the start pixel is set, the search steps left at most three pixels so that the
        // leading run is counted more fully.
        while (bitMatrix.get(i, i2) && i > 0) {
            int i5 = i4 + 1;
            if (i4 >= 3) {
                break;
            }
            i--;
            i4 = i5;
        }
        int length = iArr.length;
        int i6 = i;
        int i7 = 0;
        boolean z = false;
        for (int i8 = i; i8 < i3; i8++) {
            // z is the opposite of the current run's colour, so counter 0 collects set pixels and
            // each colour change moves to the next counter.
            if (bitMatrix.get(i8, i2) != z) {
                iArr2[i7] = iArr2[i7] + 1;
            } else {
                if (i7 == length - 1) {
                    if (computeRatioError(iArr2, iArr) < 0.42f) {
                        return new int[]{i6, i8};
                    }
                    // On a failed match, the first set/unset pair of runs is dropped and the rest
                    // shift down two, so the start column advances by those two widths.
                    i6 += iArr2[0] + iArr2[1];
                    int i9 = i7 - 1;
                    System.arraycopy(iArr2, 2, iArr2, 0, i9);
                    iArr2[i9] = 0;
                    iArr2[i7] = 0;
                    i7--;
                } else {
                    i7++;
                }
                iArr2[i7] = 1;
                z = !z;
            }
        }
        if (i7 == length - 1 && computeRatioError(iArr2, iArr) < 0.42f) {
            // At the row end, the end column is the last pixel inside the pattern, while a match
            // inside the row returns the first column after it.
            return new int[]{i6, i3 - 1};
        }
        return null;
    }

    /**
     * Scans rows downward for the pattern and returns its top and bottom edge points;
     * all four are cleared when the pattern spans fewer than ten rows.
     */
    public static ResultPoint[] scanForPatternPair(BitMatrix bitMatrix, int i, int i2, int i3, int i4, int[] iArr) {
        ResultPoint[] resultPointArr = new ResultPoint[4];
        int[] iArr2 = new int[iArr.length];
        int i5;
        boolean found;
        while (true) {
            if (i3 >= i) {
                i5 = i3;
                found = false;
                break;
            }
            int[] range = findPatternRange(bitMatrix, i4, i3, i2, iArr, iArr2);
            if (range != null) {
                // Move up while the pattern is still found to get its top row.
                while (true) {
                    i5 = i3;
                    if (i5 <= 0) {
                        break;
                    }
                    i3 = i5 - 1;
                    int[] previousRange = findPatternRange(bitMatrix, i4, i3, i2, iArr, iArr2);
                    if (previousRange == null) {
                        break;
                    }
                    range = previousRange;
                }
                float f = i5;
                resultPointArr[0] = new ResultPoint(range[0], f);
                resultPointArr[1] = new ResultPoint(range[1], f);
                found = true;
                break;
            }
            // Rows are probed five apart. For example, starting at row 0 with rows 12–14 matching
            // and row 11 not, rows 0, 5 and 10 miss, 15 hits, and the upward walk settles on 12.
            i3 += 5;
        }
        int i6 = i5 + 1;
        if (found) {
            int[] iArr3 = {(int) resultPointArr[0].getX(), (int) resultPointArr[1].getX()};
            int i7 = 0;
            // Each row is searched from the previous left edge and accepted only if both ends
            // moved under 5 pixels. A match resets the miss count.
            for (; i6 < i; i6++) {
                int[] range = findPatternRange(bitMatrix, iArr3[0], i6, i2, iArr, iArr2);
                if (range != null && Math.abs(iArr3[0] - range[0]) < 5 && Math.abs(iArr3[1] - range[1]) < 5) {
                    iArr3 = range;
                    i7 = 0;
                } else {
                    if (i7 > 25) {
                        break;
                    }
                    i7++;
                }
            }
            // Steps back to the last matching row: a match at row r followed by 27 misses breaks
            // at r+27 with 26 counted, giving r.
            i6 -= i7 + 1;
            float f = i6;
            resultPointArr[2] = new ResultPoint(iArr3[0], f);
            resultPointArr[3] = new ResultPoint(iArr3[1], f);
        }
        // For example, a top at 100 and a bottom at 109 differ by 9, so all four points are
        // cleared.
        if (i6 - i5 < 10) {
            Arrays.fill(resultPointArr, null);
        }
        return resultPointArr;
    }

    /**
     * Average deviation of the run lengths from the expected ratios, or infinity
     * when a single run deviates too much.
     */
    public static float computeRatioError(int[] iArr, int[] iArr2) {
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        for (int i4 = 0; i4 < iArr.length; i4++) {
            int i5 = iArr[i4];
            int i6 = iArr2[i4];
            i += i5;
            i3 += i6;
        }
        if (i < i3) {
            return Float.POSITIVE_INFINITY;
        }
        // Example with firstRunRatio: runs {17,2,2,2,2,2,1,6} total 34 pixels, so the unit is 2
        // and the per-run limit is 1.6. Deviations of 1 and 1 sum to 2, giving 2/34 ≈ 0.06, which
        // passes.
        float f = i;
        float f2 = f / i3;
        float f3 = 0.8f * f2;
        float f4 = 0.0f;
        while (i2 < iArr.length) {
            float f5 = iArr[i2];
            float f6 = iArr2[i2] * f2;
            float f7 = f5 > f6 ? f5 - f6 : f6 - f5;
            if (f7 > f3) {
                return Float.POSITIVE_INFINITY;
            }
            f4 += f7;
            i2++;
        }
        return f4 / f;
    }
}
