/*
 * Turns text into a one-row barcode image. encode checks the input, picks a margin, asks the
 * subclass's encodeContents for the bar pattern and passes that pattern to renderMatrix to build a
 * BitMatrix. fillRuns is a helper that subclasses can use to write alternating bar and space runs
 * into such a pattern. The four-argument encode passes null hints, so getDefaultMargin decides the
 * margin there.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public abstract class OneDimensionalWriter implements Writer {


  // Writes alternating runs of the given widths, starting with startBit; returns the total width written.
  public static int fillRuns(boolean[] output, int startPosition, int[] runs, boolean startBit) {

    int position = startPosition;
    boolean bit = startBit;
    int totalWidth = 0;

    // Example: runs {2, 1, 3} with startBit true write true, true, false, true, true, true from
    // startPosition and return 6; output must have room for the sum of runs after startPosition.
    for(int i = 0, len = runs.length; i < len; ++i) {
      int width = runs[i];

      for(int j = 0; j < width; ++j) {
        output[position++] = bit;
      }

      totalWidth += width;
      bit = !bit;
    }

    return totalWidth;
  }

  // Scales the code horizontally to the requested width and centres it.
  public static BitMatrix renderMatrix(boolean[] input, int width, int height, int quietZone) {

    int sourceLength = input.length;
    int fullWidth = sourceLength + quietZone;

    int outputWidth = Math.max(width, fullWidth);
    int outputHeight = Math.max(1, height);

    // Example: 20 modules, quiet zone 10 and width 100 give fullWidth 30, multiple 3 and
    // leftPadding (100 - 60) / 2 = 20; the quiet zone is never drawn but widens the blank margins.
    int multiple = outputWidth / fullWidth;
    int leftPadding = (outputWidth - sourceLength * multiple) / 2;

    BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
    int outputX = leftPadding;

    int inputX = 0;

    for(; inputX < sourceLength; outputX += multiple) {
      if (input[inputX]) {
        bitMatrix.setRegion(outputX, 0, multiple, outputHeight);
      }
      inputX += 1;
    }


    return bitMatrix;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
    }

    int sidesMargin = getDefaultMargin();
    if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
      // The hint value is read through toString, so either an Integer or a numeric String works; a
      // non-numeric value makes parseInt throw NumberFormatException.
      sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
    }

    boolean[] code = encodeContents(contents);
    return renderMatrix(code, width, height, sidesMargin);
  }

  @Override
  public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {

    return encode(contents, format, width, height, null);
  }

  public abstract boolean[] encodeContents(String contents);

  public int getDefaultMargin() {
    return 10;
  }
}
