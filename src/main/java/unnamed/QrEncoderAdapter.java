package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

/**
 * This object renders a QR Code as a BitMatrix.
 */
public final class QrEncoderAdapter implements Writer {
  public static final int DEFAULT_MARGIN = 4;

  /**
   * Scales every module by the same integer factor and centres the result. Example: a 21x21 matrix
   * with margin 4 needs 29x29; a 100x100 request gives multiple 3, a 63x63 symbol and left padding
   * 18.
   */
  public static BitMatrix renderBitMatrix(QRCode qrCode, int width, int height, int margin) {
    ByteMatrix input = qrCode.getMatrix();
    if (input == null) {
      // Thrown when the QRCode holds no matrix to render.
      throw new IllegalStateException();
    }
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // The margin is added on both sides, hence the doubling.
    int qrWidth = inputWidth + (margin << 1);
    int qrHeight = inputHeight + (margin << 1);
    // A requested size smaller than the symbol plus quiet zone is raised to that minimum. Zero
    // therefore means the smallest output at scale 1.
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);

    // Integer division floors, so leftover pixels become extra padding instead of stretching
    // modules.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
    // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
    // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
    // handle all the padding from 100x100 (the actual QR) up to 200x160.
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the QRCode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        // Only cells equal to 1 are drawn. Every other value stays unset in the output.
        if (input.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }

    return output;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) throws WriterException {
    // A null contents throws NullPointerException here, before any other check.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    // Only negative sizes are rejected. Zero is allowed and renders at the minimum size.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
              height);
    }

    // hints may provide a user-defined margin and error correction level
    ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
    int quietZone = QrEncoderAdapter.DEFAULT_MARGIN;
    if (hints != null) {
      if(hints.containsKey(EncodeHintType.ERROR_CORRECTION)){
        // Going through toString lets the hint be either the enum or its name. An unknown name
        // throws IllegalArgumentException.
        errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        // Accepts an Integer or a numeric string. Any other text throws NumberFormatException.
        quietZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
    }

    QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
    return renderBitMatrix(code, width, height, quietZone);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    return encode(contents, format, width, height, null);
  }
}
