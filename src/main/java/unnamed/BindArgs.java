/*
 * Wraps a named list of SQL bind values and moves them into an Android SQLiteProgram or a plain
 * Object array. Each value first goes through normalizeBindValue, which turns a list of numbers
 * into a byte blob and leaves other values as they are. bindArgs then picks a bind call by runtime
 * type. equals compares the name and each argument, comparing byte arrays by content, while
 * hashCode uses the name alone, so equal instances always hash alike.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class BindArgs {
    public final String name;
    public final List<Object> args;

    public BindArgs(String name, List<Object> args) {
        this.name = name;
        // A null list becomes an empty one, so args is non-null for every instance built here.
        this.args = args == null ? new ArrayList<Object>() : args;
    }

    /**
     * Normalizes bind value types
     * @return normalized value
     */
    public static Object normalizeBindValue(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof List<?>) {
            // Convert a list of numbers to a blob array, for SQLite
            List<Integer> numbers = (List<Integer>) value;
            // Each element is narrowed with byteValue, which keeps its low eight bits, so the list
            // [1, 255] becomes the bytes {1, -1}.
            byte[] res = new byte[numbers.size()];
            for (int index = 0; index < numbers.size(); ++index) {
                res[index] = numbers.get(index).byteValue();
            }
            return res;
        }
        return value;
    }

    /**
     * Applies db arguments to an SQLiteProgram
     *
     * @param program to bind arguments to
     * @throws IllegalArgumentException when arguments are of an incorrect type or could not be bound
     */
    public void bindArgs(SQLiteProgram program) {
        if (args != null) {
            final int size = args.size();
            for (int index = 0; index < size; ++index) {
                final Object arg = normalizeBindValue(args.get(index));
                // SQLiteProgram bind positions start at 1, so list element 0 fills the first
                // placeholder; args [5, "a", null] bind long 5 at 1, "a" at 2 and NULL at 3.
                final int databaseIndex = index + 1;
                if (arg == null) {
                    program.bindNull(databaseIndex);
                } else if (arg instanceof byte[]) {
                    program.bindBlob(databaseIndex, (byte[]) arg);
                } else if (arg instanceof Double) {
                    program.bindDouble(databaseIndex, (Double) arg);
                } else if (arg instanceof Integer) {
                    program.bindLong(databaseIndex, (Integer) arg);
                } else if (arg instanceof Long) {
                    program.bindLong(databaseIndex, (Long) arg);
                } else if (arg instanceof String) {
                    program.bindString(databaseIndex, (String) arg);
                } else if (arg instanceof Boolean) {
                    // Booleans are stored as 1 for true and 0 for false.
                    program.bindLong(databaseIndex, Boolean.TRUE.equals(arg) ? 1 : 0);
                } else {
                    // Any other type, such as a Float, stops the loop here, and positions bound
                    // before it stay bound; the message gives the zero-based list index.
                    throw new IllegalArgumentException("Could not bind " + arg + " from index " + index
                            + ": Supported types are null, byte[], double, long, boolean and String");
                }
            }
        }
    }

    /**
     * Reads the parameter, not the field; it normalizes each value into a new array in the same
     * order, and a null list gives an empty array.
     */
    public final Object[] toBindArray(List<Object> args) {
        List<Object> bindArgs = new ArrayList<>();
        if (args != null) {
            for (Object arg : args) {
                bindArgs.add(normalizeBindValue(arg));
            }
        }
        return bindArgs.toArray(new Object[0]);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof BindArgs) {
            BindArgs otherArgs = (BindArgs) other;
            // Check if the names are equal
            if (name != null) {
                if (!name.equals(otherArgs.name)) {
                    return false;
                }
            } else {
                if (otherArgs.name != null) {
                    return false;
                }
            }
            if (args.size() != otherArgs.args.size()) {
                return false;
            }
            // Check if all of the arguments are equal.
            for (int index = 0; index < args.size(); ++index) {
                // Object equality on arrays compares identity, so byte arrays are compared by
                // content here; Objects.equals also treats two nulls as equal.
                if (args.get(index) instanceof byte[] && otherArgs.args.get(index) instanceof byte[]) {
                    byte[] argArray = (byte[]) args.get(index);
                    byte[] otherArgArray = (byte[]) otherArgs.args.get(index);
                    if (!Arrays.equals(argArray, otherArgArray)) {
                        return false;
                    }
                } else if (!Objects.equals(args.get(index), otherArgs.args.get(index))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public List<Object> getArgs() {
        return args;
    }

    public String getName() {
        return name;
    }

    public Object[] getArgsArray() {
        return toBindArray(args);
    }

    @Override
    public int hashCode() {
        // Only the name counts, and equal instances share it, so the arguments never change the
        // hash.
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public String toString() {
        // For a name q, this gives "q [1, 2]" when there are arguments and just "q" when the list
        // is empty.
        return name + (args == null || args.isEmpty() ? "" : " " + args);
    }

}
