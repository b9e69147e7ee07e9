package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecWriter implements Writer {
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    /**
     * Encodes str in the given charset and scales it to i by i2. i3 and i4 are the
     * error-correction and layer values that encode reads from its hints. Any format other than
     * AZTEC throws IllegalArgumentException.
     */
    public static BitMatrix encodeBytes(String str, BarcodeFormat format, int i, int i2, Charset charset, int i3, int i4) {
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(String.valueOf(format)));
        }
        return scaleMatrix(AztecEncoder.encode(str.getBytes(charset), i3, i4), i, i2);
    }

    // Scales the symbol by a whole factor to fit the requested size and centres it.
    public static BitMatrix scaleMatrix(BitMatrixSource bitMatrixSource, int i, int i2) {
        BitMatrix bitMatrix = bitMatrixSource.getBitMatrix();
        if (bitMatrix == null) {
            throw new IllegalStateException();
        }
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        // The target is never smaller than the symbol, so the scale factor below is at least 1.
        int max = Math.max(i, width);
        int max2 = Math.max(i2, height);
        // This is a whole-number scale factor. For example, a 23x23 symbol in a 100x100 target
        // scales by 100/23 = 4, giving a 92-pixel symbol with (100-92)/2 = 4 pixels of margin.
        int min = Math.min(max / width, max2 / height);
        int i3 = (max - (width * min)) / 2;
        int i4 = (max2 - (height * min)) / 2;
        BitMatrix bitMatrix2 = new BitMatrix(max, max2);
        int i5 = 0;
        int i6 = i4;
        while (i5 < height) {
            int i7 = i3;
            int i8 = 0;
            while (i8 < width) {
                if (bitMatrix.get(i8, i5)) {
                    // Each dark module becomes a min by min block of pixels.
                    bitMatrix2.setRegion(i7, i6, min, min);
                }
                i8++;
                i7 += min;
            }
            i5++;
            i6 += min;
        }
        return bitMatrix2;
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map<EncodeHintType, ?> map) {
        String str2;
        // Without hints, the encoder gets 33 and 0. A hint that is not an integer string throws
        // NumberFormatException, and an unknown charset name throws from Charset.forName.
        int i3 = 33;
        Charset charset = ISO_8859_1;
        int i4 = 0;
        if (map != null) {
            EncodeHintType encodeHintType = EncodeHintType.CHARACTER_SET;
            if (map.containsKey(encodeHintType)) {
                charset = Charset.forName(map.get(encodeHintType).toString());
            }
            EncodeHintType encodeHintType2 = EncodeHintType.ERROR_CORRECTION;
            if (map.containsKey(encodeHintType2)) {
                i3 = Integer.parseInt(map.get(encodeHintType2).toString());
            }
            EncodeHintType encodeHintType3 = EncodeHintType.AZTEC_LAYERS;
            if (map.containsKey(encodeHintType3)) {
                str2 = map.get(encodeHintType3).toString();
                return encodeBytes(str, barcodeFormat, i, i2, charset, i3, Integer.parseInt(str2));
            }
            i4 = 0;
        } else {
            i3 = 33;
        }
        str2 = String.valueOf(i4);
        return encodeBytes(str, barcodeFormat, i, i2, charset, i3, Integer.parseInt(str2));
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2) {
        return encode(str, barcodeFormat, i, i2, null);
    }
}
