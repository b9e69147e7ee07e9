/*
 * Renders text as an Aztec barcode bitmap with ZXing. encode reads the charset, error-correction
 * percentage and layer count from the hints, falling back to ISO-8859-1, 33 and 0. It then calls
 * encodeBytes, which checks the format, encodes the bytes with ZXing's Encoder and hands the
 * symbol to scaleMatrix. scaleMatrix enlarges the symbol by a whole-number factor and centres it
 * in the output.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecWriter implements Writer {
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    /**
     * Encodes contents in the given charset and scales it to width by height. eccPercent and
     * layers are the error-correction and layer values that encode reads from its hints. Any
     * format other than AZTEC throws IllegalArgumentException.
     */
    public static BitMatrix encodeBytes(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        return scaleMatrix(Encoder.encode(contents.getBytes(charset), eccPercent, layers), width, height);
    }

    // Scales the symbol by a whole factor to fit the requested size and centres it.
    public static BitMatrix scaleMatrix(AztecCode code, int width, int height) {
        BitMatrix input = code.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The output is never smaller than the symbol, so a requested width and height of 0 give a
        // matrix of the symbol's own size with multiple 1.
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);
        // Integer division picks the largest factor that fits both sides; for a 23 by 23 symbol in
        // 100 by 80, multiple is min(4, 3) = 3.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        // Leftover space is split evenly; continuing the example, left padding is (100 - 69) / 2 =
        // 15 and top padding is (80 - 69) / 2 = 5, so any odd pixel ends up on the right or
        // bottom.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        int outputY = topPadding;
        // Input modules are walked row by row while the output position steps by multiple, which
        // keeps each block aligned with its module.
        while (inputY < inputHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < inputWidth) {
                if (input.get(inputX, inputY)) {
                    // Each dark module becomes a multiple by multiple block of pixels.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // These defaults apply when hints is null or lacks a key.
        int eccPercent = 33;
        Charset charset = ISO_8859_1;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Hint values are read through toString, so either a Charset object or its name
                // works; an unknown name makes Charset.forName throw.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // A value that is not an integer string makes parseInt throw
                // NumberFormatException.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                // A layers hint returns at once, with the parsed layer count and the charset and
                // eccPercent read above.
                return encodeBytes(contents, format, width, height, charset, eccPercent, Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString()));
            }
            layers = 0;
        } else {
            eccPercent = 33;
        }
        return encodeBytes(contents, format, width, height, charset, eccPercent, layers);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        // Passes null hints, so all three defaults apply.
        return encode(contents, format, width, height, null);
    }
}
