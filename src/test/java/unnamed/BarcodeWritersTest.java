/*
 * Checks the QR, Aztec and one-dimensional writers against symbols built directly with ZXing's
 * encoders. assertScaled scales and pads each expected symbol by hand and compares it pixel by
 * pixel with the writer's output. Hint values are passed as strings to show that the writers parse
 * them. The bad-input tests pin the exception types and messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.QRCode;

import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

import org.junit.Test;

public class BarcodeWritersTest {
    /** out is size x size and holds the w x h symbol scaled by scale, its first module at (pad, pad). */
    static void assertScaled(int w, int h, BiPredicate<Integer, Integer> dark, BitMatrix out, int size, int scale, int pad) {
        // The output must be square, size by size.
        assertEquals(List.of(size, size), List.of(out.getWidth(), out.getHeight()));
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // floorDiv maps a pixel back to its module and sends pixels left of the symbol to
                // -1 rather than 0. With pad 18 and scale 3, x=17 gives -1 and reads light, while
                // x=18 to 20 give module 0; plain division would wrongly put x=17 in module 0.
                int mx = Math.floorDiv(x - pad, scale), my = Math.floorDiv(y - pad, scale);
                assertEquals(x + "," + y, mx >= 0 && my >= 0 && mx < w && my < h && dark.test(mx, my), out.get(x, y));
            }
        }
    }

    static void assertQr(ErrorCorrectionLevel level, BitMatrix out, int size, int scale, int pad) throws Exception {
        // The reference symbol is encoded straight from ZXing with the same text and level.
        ByteMatrix m = com.google.zxing.qrcode.encoder.Encoder.encode("hello", level).getMatrix();
        assertScaled(m.getWidth(), m.getHeight(), (x, y) -> m.get(x, y) == 1, out, size, scale, pad);
    }

    static void assertAztec(BitMatrix symbol, BitMatrix out, int size, int scale, int pad) {
        assertScaled(symbol.getWidth(), symbol.getHeight(), symbol::get, out, size, scale, pad);
    }

    @Test
    public void qrEncodeScalesAndCentresWithHints() throws Exception {
        QrEncoderAdapter writer = new QrEncoderAdapter();
        // 21 modules + 2*4 margin = 29; 100 / 29 = 3, so 63 pixels and (100 - 63) / 2 = 18 padding.
        assertQr(ErrorCorrectionLevel.L, writer.encode("hello", BarcodeFormat.QR_CODE, 100, 100), 100, 3, 18);
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, "H");
        hints.put(EncodeHintType.MARGIN, "0");
        // At level H with no margin, a 0 by 0 request gives the bare 21-module symbol at scale 1.
        assertQr(ErrorCorrectionLevel.H, writer.encode("hello", BarcodeFormat.QR_CODE, 0, 0, hints), 21, 1, 0);
    }

    @Test
    public void qrEncodeRejectsBadInput() {
        QrEncoderAdapter writer = new QrEncoderAdapter();
        assertEquals("Found empty contents", assertThrows(IllegalArgumentException.class, () -> writer.encode("", BarcodeFormat.QR_CODE, 9, 9)).getMessage());
        assertThrows(NullPointerException.class, () -> writer.encode(null, BarcodeFormat.AZTEC, 9, 9));
        assertEquals("Can only encode QR_CODE, but got AZTEC", assertThrows(IllegalArgumentException.class, () -> writer.encode("a", BarcodeFormat.AZTEC, 9, 9)).getMessage());
        assertEquals("Requested dimensions are too small: 9x-1", assertThrows(IllegalArgumentException.class, () -> writer.encode("a", BarcodeFormat.QR_CODE, 9, -1)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> writer.encode("a", BarcodeFormat.QR_CODE, 9, 9, Map.of(EncodeHintType.ERROR_CORRECTION, "Z")));
        assertThrows(NumberFormatException.class, () -> writer.encode("a", BarcodeFormat.QR_CODE, 9, 9, Map.of(EncodeHintType.MARGIN, "wide")));
        // A fresh QRCode has no matrix, so rendering it throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> QrEncoderAdapter.renderBitMatrix(new QRCode(), 9, 9, 4));
    }

    @Test
    public void aztecEncodeScalesAndCentresWithHints() {
        AztecWriter writer = new AztecWriter();
        // Reference built from ISO-8859-1 bytes with 33 percent correction and layers 0; without
        // hints, the writer's output must match this.
        BitMatrix symbol = com.google.zxing.aztec.encoder.Encoder.encode("hello".getBytes(StandardCharsets.ISO_8859_1), 33, 0).getMatrix();
        // A 100-pixel request uses the largest whole scale and centres the leftover pixels.
        int scale = 100 / symbol.getWidth(), pad = (100 - symbol.getWidth() * scale) / 2;
        assertAztec(symbol, writer.encode("hello", BarcodeFormat.AZTEC, 100, 100), 100, scale, pad);
        // A size below the symbol's gives the symbol at scale 1.
        assertAztec(symbol, writer.encode("hello", BarcodeFormat.AZTEC, 0, 0), symbol.getWidth(), 1, 0);

        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, "50");
        hints.put(EncodeHintType.AZTEC_LAYERS, "-2");
        symbol = com.google.zxing.aztec.encoder.Encoder.encode("h\u00e9llo".getBytes(StandardCharsets.UTF_8), 50, -2).getMatrix();
        assertEquals(19, symbol.getWidth()); // compact, two layers
        // The 19-module symbol gives 100 / 19 = 5, so 95 pixels and (100 - 95) / 2 = 2 padding.
        assertAztec(symbol, writer.encode("h\u00e9llo", BarcodeFormat.AZTEC, 100, 100, hints), 100, 5, 2);
    }

    @Test
    public void aztecEncodeRejectsBadInput() {
        AztecWriter writer = new AztecWriter();
        assertEquals("Can only encode AZTEC, but got QR_CODE",
                assertThrows(IllegalArgumentException.class, () -> writer.encode("a", BarcodeFormat.QR_CODE, 9, 9)).getMessage());
        assertThrows(NumberFormatException.class, () -> writer.encode("a", BarcodeFormat.AZTEC, 9, 9, Map.of(EncodeHintType.ERROR_CORRECTION, "L")));
        assertThrows(UnsupportedCharsetException.class, () -> writer.encode("a", BarcodeFormat.AZTEC, 9, 9, Map.of(EncodeHintType.CHARACTER_SET, "no-such-set")));
        // A fresh AztecCode has no matrix, so scaling it throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AztecWriter.scaleMatrix(new AztecCode(), 9, 9));
    }

    /** A one-dimensional code of the caller's kind: '1' is a bar, anything else a space. */
    static final class BitsWriter extends OneDimensionalWriter {
        @Override
        public boolean[] encodeContents(String contents) {
            // One module per character with no guard patterns, so the expected rows follow
            // directly from the input.
            boolean[] code = new boolean[contents.length()];
            for (int i = 0; i < code.length; i++) code[i] = contents.charAt(i) == '1';
            return code;
        }
    }

    static String row(BitMatrix m, int y) {
        // Dark modules print as '#' and light as '.', one text line per row.
        return m.toString("#", ".").split("\n")[y];
    }

    @Test
    public void oneDimensionalWriterRunsRendersAndEncodes() throws Exception {
        boolean[] out = new boolean[8];
        // Starting at offset 1 with a bar, runs of 2, 1 and 3 fill indexes 1 to 6; the return
        // value is the 6 pixels written, and indexes 0 and 7 stay false.
        assertEquals(6, OneDimensionalWriter.fillRuns(out, 1, new int[] {2, 1, 3}, true));
        assertEquals("[false, true, true, false, true, true, true, false]", Arrays.toString(out));
        // A zero-width run still flips the colour: the second 2 is written as a bar again.
        out = new boolean[4];
        assertEquals(4, OneDimensionalWriter.fillRuns(out, 0, new int[] {2, 0, 2}, true));
        assertEquals("[true, true, true, true]", Arrays.toString(out));

        BitsWriter writer = new BitsWriter();
        BitMatrix m = writer.encode("1101", BarcodeFormat.CODE_128, 0, 0);
        // The margin of 10 is split 5 per side: 4 modules plus 10 gives 14 columns, and a
        // requested height of 0 becomes 1.
        assertEquals(List.of(1, ".....##.#....."), List.of(m.getHeight(), row(m, 0))); // default margin 10
        // With margin 2 the code is 6 modules wide, so width 12 gives scale 2 with one blank
        // module on each side, and every row repeats at height 3.
        m = writer.encode("1101", BarcodeFormat.CODE_128, 12, 3, Map.of(EncodeHintType.MARGIN, "2"));
        assertEquals(3, m.getHeight());
        assertEquals("..####..##..", row(m, 2));

        assertThrows(IllegalArgumentException.class, () -> writer.encode("", BarcodeFormat.CODE_128, 1, 1));
        assertThrows(IllegalArgumentException.class, () -> writer.encode("1", BarcodeFormat.CODE_128, -1, 1));
        assertThrows(NumberFormatException.class, () -> writer.encode("1", BarcodeFormat.CODE_128, 1, 1, Map.of(EncodeHintType.MARGIN, "x")));
    }
}
