/*
 * Decodes a MaxiCode by treating the whole black area of the binarized image as the symbol, with
 * no finder-pattern search. decode finds the bounding box of all set pixels, samples a 30-by-33
 * module grid from it, regroups module bits into 144 six-bit codewords through the BITNR table,
 * corrects errors with the shared Decoder, then reads the mode from the first codeword and builds
 * the text. Modes 2 and 3 put postcode, country and service fields in front of the message; modes
 * 4 and 5 return the message only. The reader keeps no per-call state, so reset has nothing to
 * clear.
 */
package maxicode;

import decoding.BitMatrixParser;
import decoding.DecodedBitStreamParser;
import decoding.Decoder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import zxing.BarcodeFormat;
import zxing.BinaryBitmap;
import zxing.ChecksumException;
import zxing.DecodeHintType;
import zxing.FormatException;
import zxing.NotFoundException;
import zxing.Reader;
import zxing.Result;
import zxing.ResultMetadataType;
import zxing.ResultPoint;

import common.BitMatrix;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements Reader {

    /**
     * One decoder instance serves every call; decode reaches it only through correctErrors.
     */
    public final Decoder decoder = new Decoder();
    /**
     * Shared empty array for the result, since no corner positions are reported.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Locates and decodes a MaxiCode in an image.
     *
     * @return the decoded result of the MaxiCode
     * @throws NotFoundException if a MaxiCode cannot be found
     * @throws FormatException if a MaxiCode cannot be decoded
     * @throws ChecksumException if error correction fails
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        BitMatrix bits = image.getBlackMatrix();
        // The box starts inverted (minimums at the far edge, maximums at -1) so the first set
        // pixel sets all four bounds; if no pixel is set it stays inverted and NotFoundException
        // is thrown below.
        int minX = bits.width, minY = bits.height, maxX = -1, maxY = -1;
        for (int y = 0; y < bits.height; y++) {
            // x walks the packed 32-bit words of a row, not pixels; bit b of word x is pixel
            // column 32 * x + b.
            for (int x = 0; x < bits.rowSize; x++) {
                int theBits = bits.bits[y * bits.rowSize + x];
                if (theBits != 0) {
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                    int xBase = 32 * x;
                    // The lowest set bit of this word can only lower minX if the word starts left
                    // of minX, so the bit scan is skipped otherwise.
                    if (xBase < minX) {
                        int left = 0;
                        // Shifting left until a bit survives finds the lowest set bit: for theBits
                        // = 0b1000, shifts of 31, 30 and 29 give zero and a shift of 28 keeps bit
                        // 3, so left ends at 3. The loop ends because theBits is nonzero.
                        while ((theBits << (31 - left)) == 0) {
                            left++;
                        }
                        left += xBase;
                        if (left < minX) {
                            minX = left;
                        }
                    }
                    if (xBase + 31 > maxX) {
                        int right = 31;
                        // An unsigned shift from 31 downward finds the highest set bit; for 0b1000
                        // it stops at right = 3.
                        while ((theBits >>> right) == 0) {
                            right--;
                        }
                        right += xBase;
                        if (right > maxX) {
                            maxX = right;
                        }
                    }
                }
            }
        }

        int[] res;
        if (maxX < minX || maxY < minY) {
            res = null;
        } else {
            // Stored as left, top, width and height; width and height are at least 1 here.
            res = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
        }
        if (res == null) {
            throw NotFoundException.INSTANCE;
        }
        int left = res[0];
        int top = res[1];
        int width = res[2];
        int height = res[3];
        // 30 columns by 33 rows of modules
        int bitmapWidth = (30 + 31) / 32;
        // All 30 columns fit in one int per row, so bitmapWidth is 1 and the row alone picks the
        // word.
        int[] bitmap = new int[bitmapWidth * 33];
        for (int y = 0; y < 33; y++) {
            // Takes the pixel row at the middle of module row y: with height 99, row 0 reads (0 +
            // 49) / 33 = 1 and row 1 reads (99 + 49) / 33 = 4.
            int iy = top + (y * height + height / 2) / 33;
            for (int x = 0; x < 30; x++) {
                // Odd rows shift right by half a module to follow the staggered layout, and the
                // sample is clamped to the last column: with width 90, column 0 reads offset 45 /
                // 30 = 1 on even rows and 90 / 30 = 3 on odd rows.
                int ix = left + Math.min((x * width + width / 2 + (y & 0x01) * width / 2) / 30, width - 1);
                if (bits.get(ix, iy)) {
                    bitmap[y * bitmapWidth + x / 32] |= 1 << (x & 0x1F);
                }
            }
        }

        Decoder mceDecoder = this.decoder;
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            // BITNR gives each module a codeword bit number, or a negative value for modules that
            // carry no data, which are skipped.
            int[] rowMap = BitMatrixParser.BITNR[y];
            for (int x = 0; x < 30; x++) {
                int index = rowMap[x];
                if (index >= 0) {
                    boolean bit =
                            ((bitmap[y * bitmapWidth + x / 32] >>> (x & 0x1F)) & 0x1) != 0;
                    if (bit) {
                        // Bit number n goes to codeword n / 6, most significant of six bits first:
                        // n = 13 sets 0x20 >> 1 = 0x10 in codeword 2.
                        codewords[index / 6] |= (byte) (0x20 >> (index % 6));
                    }
                }
            }
        }

        // Separate into data and error-correction with appropriate numbers of roots
        mceDecoder.correctErrors(codewords, 0, 10, 10, 0);
        // The primary block (10 data plus 10 check codewords) is corrected first because the mode
        // comes from the low four bits of codeword 0; modes other than 2 to 5 raise
        // FormatException.
        int eccMode = codewords[0] & 0x0F;
        byte[] datawords;
        switch (eccMode) {
            case 2:
            case 3:
            case 4:
                // The secondary block from codeword 20 is corrected in two passes, final argument
                // 1 then 2; modes 2 to 4 pass 84 and 40, giving 10 + 84 = 94 data words.
                mceDecoder.correctErrors(codewords, 20, 84, 40, 1);
                mceDecoder.correctErrors(codewords, 20, 84, 40, 2);
                datawords = new byte[94];
                break;
            case 5:
                // Mode 5 passes 68 and 56, giving 10 + 68 = 78 data words.
                mceDecoder.correctErrors(codewords, 20, 68, 56, 1);
                mceDecoder.correctErrors(codewords, 20, 68, 56, 2);
                datawords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }
        // Data words are the primary 10 followed by the secondary data, skipping the primary check
        // codewords at 10 to 19.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

        StringBuilder result = new StringBuilder(144);

        switch (eccMode) {
            case 2:
            case 3:
                String postcode;
                if (eccMode == 2) {
                    // Mode 2 postcode is a number built from 30 listed bit positions, with its
                    // digit count taken from six more bits.
                    int pc = DecodedBitStreamParser.getInt(datawords,
                            new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16,
                            17, 18, 7, 8, 9, 10, 11, 12, 1, 2});
                    int pcLength = DecodedBitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32});
                    // The zero pattern below holds at most 10 digits, so longer lengths are
                    // rejected.
                    if (pcLength > 10) {
                        throw FormatException.getFormatInstance();
                    }
                    DecimalFormat df =
                            new DecimalFormat("0000000000".substring(0, pcLength));
                    postcode = df.format(pc);
                } else {
                    String[] sets = DecodedBitStreamParser.SETS;
                    // Mode 3 postcode is six 6-bit values, each an index into the first character
                    // set.
                    postcode = String.valueOf(new char[]{
                            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32})),
                            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26})),
                            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{27, 28, 29, 30, 19, 20})),
                            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{21, 22, 23, 24, 13, 14})),
                            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{15, 16, 17, 18, 7, 8})),
                            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{9, 10, 11, 12, 1, 2}))});
                }
                // Country and service are 10-bit values padded to three digits, so 5 prints as
                // 005.
                NumberFormat threeDigits = new DecimalFormat("000");
                String country = threeDigits.format(DecodedBitStreamParser.getInt(datawords,
                        new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
                String service = threeDigits.format(DecodedBitStreamParser.getInt(datawords,
                        new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                result.append(DecodedBitStreamParser.getMessage(datawords, 10, 84));
                // When the message opens with the 7-character [)> RS 01 GS header, the fields go
                // in at offset 9, two characters past it; otherwise they lead the text. Each field
                // is followed by a GS separator.
                if (result.toString().startsWith("[)>\u001E01\u001D")) {
                    result.insert(9, postcode + '\u001D' + country + '\u001D' + service + '\u001D');
                } else {
                    result.insert(0, postcode + '\u001D' + country + '\u001D' + service + '\u001D');
                }
                break;
            case 4:
                // Modes 4 and 5 take the message from data word 1 onward, 93 or 77 words.
                result.append(DecodedBitStreamParser.getMessage(datawords, 1, 93));
                break;
            case 5:
                result.append(DecodedBitStreamParser.getMessage(datawords, 1, 77));
                break;
        }

        // The raw data words travel with the text, and the mode number is reported as the
        // error-correction level.
        Result decoderResult =
                new Result(result.toString(), datawords, NO_POINTS, BarcodeFormat.MAXICODE);
        String ecLevel = String.valueOf(eccMode);
        if (ecLevel != null) {
            decoderResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return decoderResult;
    }

}
