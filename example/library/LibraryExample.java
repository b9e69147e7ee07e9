/*
 * Calls the library pieces on the command line's arguments, under Robolectric (SQLite needs it):
 *   LibraryExample TEXT RANGE RANGE [VALUE...]
 * prints TEXT as a QR code, the intersection of the two ranges (written like [1,5) or (3,] with an
 * empty side unbounded) and each VALUE as bound to an in-memory SQLite statement and read back
 * (null, true/false, whole numbers, decimals, byte lists like [1,2,255], anything else as text).
 */
package library;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.common.collect.BoundType;
import com.google.common.collect.Range;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import unnamed.BindArgs;
import unnamed.BoundedRange;
import unnamed.QrEncoderAdapter;

@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
  static final String SEPARATOR = "\u0001";

  public static void main(String[] args) {
    if (args.length < 3) {
      System.err.println("usage: LibraryExample TEXT RANGE RANGE [VALUE...]");
      System.exit(2);
    }
    // Robolectric loads this class anew in its sandbox, so the arguments travel as a property.
    System.setProperty("library.args", String.join(SEPARATOR, args));
    Result result = JUnitCore.runClasses(LibraryExample.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    String[] args = System.getProperty("library.args").split(SEPARATOR, -1);
    System.out.println("QR code of \"" + args[0] + "\":");
    System.out.print(new QrEncoderAdapter().encode(args[0], BarcodeFormat.QR_CODE, 0, 0, Map.of(EncodeHintType.MARGIN, 1)).toString("##", "  "));

    BoundedRange<Long> a = range(args[1]), b = range(args[2]);
    BoundedRange<Long> both = a.intersection(b);
    System.out.println(args[1] + " \u2229 " + args[2] + " = " + both + (both.isEmpty() ? " (empty)" : ""));

    SQLiteDatabase db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE args (pos INTEGER, value)");
    SQLiteStatement insert = db.compileStatement("INSERT INTO args VALUES (?, ?)");
    for (int i = 3; i < args.length; i++) {
      List<Object> bind = new ArrayList<>(Arrays.asList(i - 2, value(args[i])));
      new BindArgs("insert", bind).bindArgs(insert);
      insert.executeInsert();
    }
    try (Cursor c = db.rawQuery("SELECT pos, typeof(value), value FROM args ORDER BY pos", null)) {
      while (c.moveToNext()) {
        Object read = c.getType(2) == Cursor.FIELD_TYPE_BLOB ? Arrays.toString(c.getBlob(2)) : c.getString(2);
        System.out.println("bound " + c.getInt(0) + ": " + args[c.getInt(0) + 2] + " -> " + c.getString(1) + " " + read);
      }
    }
    db.close();
  }

  /** [1,5) (3,9] (,4] [2,) : an empty side is unbounded. */
  static BoundedRange<Long> range(String text) {
    String[] ends = text.substring(1, text.length() - 1).split(",", -1);
    BoundType lower = text.charAt(0) == '[' ? BoundType.CLOSED : BoundType.OPEN;
    BoundType upper = text.charAt(text.length() - 1) == ']' ? BoundType.CLOSED : BoundType.OPEN;
    boolean hasLower = !ends[0].trim().isEmpty(), hasUpper = !ends[1].trim().isEmpty();
    Range<Long> range = hasLower && hasUpper ? Range.range(Long.valueOf(ends[0].trim()), lower, Long.valueOf(ends[1].trim()), upper)
        : hasLower ? Range.downTo(Long.valueOf(ends[0].trim()), lower)
        : hasUpper ? Range.upTo(Long.valueOf(ends[1].trim()), upper) : Range.all();
    return BoundedRange.from(range);
  }

  static Object value(String text) {
    if (text.equals("null")) return null;
    if (text.equals("true") || text.equals("false")) return Boolean.valueOf(text);
    if (text.matches("-?\\d+")) return Long.valueOf(text);
    if (text.matches("-?\\d*\\.\\d+")) return Double.valueOf(text);
    if (text.matches("\\[\\d+(,\\d+)*]")) {
      List<Integer> bytes = new ArrayList<>();
      for (String n : text.substring(1, text.length() - 1).split(",")) bytes.add(Integer.valueOf(n));
      return bytes;
    }
    return text;
  }
}
