package unnamed;

import com.google.zxing.aztec.encoder.Encoder;

/** Builds an Aztec symbol with zxing's encoder. */
public final class AztecEncoder {
    private AztecEncoder() {
    }

    /**
     * minEccPercent is the least share of error-correction words; layers 0 picks the smallest
     * symbol, a negative value a compact one and a positive value a full one of that many layers.
     */
    public static BitMatrixSource encode(byte[] data, int minEccPercent, int layers) {
        return Encoder.encode(data, minEccPercent, layers)::getMatrix;
    }
}
