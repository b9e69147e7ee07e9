/*
 * Tests BindArgs, which pairs a SQL string with a list of argument values, against an in-memory
 * Robolectric SQLite database that is made for each test instance and closed after each test. The
 * tests check how every accepted value type binds into a compiled statement. They also check how
 * integer lists turn into byte arrays, and the equals, hashCode and toString contract.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindArgsTest {
    /**
     * An in-memory database for each test instance, since create(null) opens one with no backing
     * file; JUnit builds a new instance for every test method.
     */
    final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    /**
     * Returns a mutable ArrayList instead of a fixed-size list, and unlike List.of it accepts null
     * elements, which the bind tests need.
     */
    static List<Object> list(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    @Test
    public void bindArgsBindsEachSupportedType() {
        db.execSQL("CREATE TABLE t (a, b, c, d, e, f, g, h)");
        SQLiteStatement insert = db.compileStatement("INSERT INTO t VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
        // Each of the eight values lands in its own column in order: the nested list becomes a
        // blob, true and false become 1 and 0, and ints widen to longs.
        new BindArgs("insert", list(null, list(1, 255, 256), 1.5, 7, 8L, "s", true, false)).bindArgs(insert);
        insert.executeInsert();
        try (Cursor c = db.rawQuery("SELECT * FROM t", null)) {
            c.moveToFirst();
            assertEquals(Cursor.FIELD_TYPE_NULL, c.getType(0));
            // Each list element keeps only its low byte: 1 stays 1, 255 reads back as signed -1,
            // and 256 wraps to 0.
            assertArrayEquals(new byte[] {1, -1, 0}, c.getBlob(1));
            assertEquals(1.5, c.getDouble(2), 0);
            assertEquals(List.of(7L, 8L, "s", 1L, 0L), List.of(c.getLong(3), c.getLong(4), c.getString(5), c.getLong(6), c.getLong(7)));
        }
        SQLiteStatement select = db.compileStatement("SELECT ? || ?");
        // A Float is not among the accepted types; the message names the value and its zero-based
        // index.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new BindArgs("q", list("a", 1.5f)).bindArgs(select));
        assertEquals("Could not bind 1.5 from index 1: Supported types are null, byte[], double, long, boolean and String", e.getMessage());
    }

    @Test
    public void normalizeAndToBindArray() {
        assertNull(BindArgs.normalizeBindValue(null));
        Object text = "x";
        assertSame(text, BindArgs.normalizeBindValue(text));
        assertArrayEquals(new byte[] {1, -1, 0}, (byte[]) BindArgs.normalizeBindValue(List.of(1, 255, 256)));
        // A null element inside a list cannot become a byte and throws, unlike a null top-level
        // value, which passes through as null.
        assertThrows(NullPointerException.class, () -> BindArgs.normalizeBindValue(list(1, null)));
        BindArgs args = new BindArgs("q", list(List.of(2), 3));
        // toBindArray(null) yields an empty array, while getArgsArray gives the normalized
        // arguments: the list becomes a byte array and the Integer is kept as is.
        assertEquals(0, args.toBindArray(null).length);
        Object[] array = args.getArgsArray();
        assertArrayEquals(new byte[] {2}, (byte[]) array[0]);
        assertEquals(3, array[1]);
    }

    @Test
    public void equalsHashCodeAndToString() {
        BindArgs q = new BindArgs("q", list(new byte[] {1, 2}, "a"));
        assertEquals(q, new BindArgs("q", list(new byte[] {1, 2}, "a")));
        // The hash uses only the SQL text, so equal objects agree even though byte arrays are
        // compared by content.
        assertEquals("q".hashCode(), q.hashCode());
        assertNotEquals(q, new BindArgs("q", list(new byte[] {1, 3}, "a")));
        assertNotEquals(q, new BindArgs("q", list(new byte[] {1, 2})));
        assertNotEquals(q, new BindArgs("r", list(new byte[] {1, 2}, "a")));
        assertNotEquals(q, new BindArgs(null, list(new byte[] {1, 2}, "a")));
        // A null argument list and an empty one count as equal, and a null SQL string hashes to 0.
        assertEquals(new BindArgs(null, null), new BindArgs(null, list()));
        assertEquals(0, new BindArgs(null, null).hashCode());
        // toString prints the SQL, followed by the arguments in brackets only when a list is
        // present.
        assertEquals("q [1, a]", new BindArgs("q", list(1, "a")).toString());
        assertEquals("q", new BindArgs("q", null).toString());
    }
}
