/*
 * An unmodifiable AbstractList: of builds an array-backed ArraySequence, and subList returns a
 * SubImmutableSequence view over the same elements. The internalArray, startOffset and endOffset
 * hooks let callers reach the backing array directly. They must check internalArray for null
 * first, because the offset methods throw for sequences without an array.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;

import java.util.AbstractList;

/**
 * A list that cannot change. Sequences that keep their elements in an array expose it through
 * internalArray, with this sequence's elements between startOffset and endOffset.
 */
public abstract class ImmutableSequence extends AbstractList<Object> {

    /** An array-backed sequence of a copy of elements. */
    public static ImmutableSequence of(Object... elements) {
        // The clone keeps later writes to the caller's array out of this sequence.
        return new ArraySequence(elements.clone());
    }

    /** A view that shares this sequence's elements; from and to must lie within 0..size(). */
    @Override
    public ImmutableSequence subList(int from, int to) {
        // Allows from equal to to and to equal to size, and throws IndexOutOfBoundsException
        // otherwise; for size 5, subList(2, 5) passes offset 2 and length 3.
        Preconditions.checkPositionIndexes(from, to, size());
        return new SubImmutableSequence(this, from, to - from);
    }

    /** Whether this sequence shows only part of a larger one. */
    public abstract boolean isPartialView();

    /** The backing array, or null when the elements are not kept in one. */
    @Nullable
    public Object[] internalArray() {
        return null;
    }

    /**
     * Only meaningful when internalArray is non-null; the base version throws
     * UnsupportedOperationException, as endOffset does.
     */
    public int startOffset() {
        throw new UnsupportedOperationException();
    }

    public int endOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Covers its whole array, so it is never a partial view and its offsets are 0 and the array
     * length.
     */
    private static final class ArraySequence extends ImmutableSequence {
        private final Object[] array;

        ArraySequence(Object[] array) {
            this.array = array;
        }

        @Override
        public Object get(int index) {
            // An index out of range throws ArrayIndexOutOfBoundsException, a subclass of the
            // IndexOutOfBoundsException that List requires.
            return array[index];
        }

        @Override
        public int size() {
            return array.length;
        }

        @Override
        public boolean isPartialView() {
            return false;
        }

        @Override
        public Object[] internalArray() {
            return array;
        }

        @Override
        public int startOffset() {
            return 0;
        }

        @Override
        public int endOffset() {
            return array.length;
        }
    }
}
