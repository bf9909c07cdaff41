package decoding;

import com.google.zxing.ChecksumException;

import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.GenericGF;

/**
 * Runs error correction over the data field. One decoder instance is shared by every decode call
 * on this object.
 */
public final class ErrorCorrector {
    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    /**
     * <p>Corrects the codewords in place. Mode 0 uses every codeword, any other mode
     * only every second one, starting at index mode - 1.
     */
    public final void decode(byte[] received, int start, int dataSize, int ecSize, int mode) throws ChecksumException {
        // Total codeword count. With mode 1 or 2 only half of these go into the array. For
        // example, 10 data plus 6 EC gives 16 codewords, an 8-entry array and 3 EC codewords.
        int integer = dataSize + ecSize;
        int mode2 = mode == 0 ? 1 : 2;

        int[] array = new int[integer / mode2];

        for (int i = 0; i < integer; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                array[i / mode2] = received[i + start] & 0xFF;
            }
        }

        try {
            // Any decoder failure is reported to callers as a checksum failure rather than a
            // DecodeException.
            this.decoder.decode(array, ecSize / mode2);
        } catch (ReedSolomonException ex) {
            throw ChecksumException.getChecksumInstance();
        }

        // Copy the corrected data codewords back
        for (int i = 0; i < dataSize; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                received[i + start] = (byte) array[i / mode2];
            }
        }
    }
}
