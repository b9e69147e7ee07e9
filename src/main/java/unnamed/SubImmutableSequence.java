/*
 * A read-only window of length elements over another ImmutableSequence, starting offset elements
 * into it. Index checks are made against length, then indexes are shifted by offset and passed to
 * delegate. The backing array is shared, and startOffset and endOffset add this window's position
 * to the delegate's own.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;

public final class SubImmutableSequence extends ImmutableSequence {
    public final ImmutableSequence delegate;
    public final transient int offset;
    public final transient int length;

    @Override
    public final ImmutableSequence subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view, so with offset 2 and length 3, subList(1, 3) asks
        // delegate for 3 to 5.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        return this.delegate.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final int endOffset() {
        // For a delegate starting at 4 with offset 2 and length 3, the window ends at 4 + 2 + 3 =
        // 9.
        return this.delegate.startOffset() + this.offset + this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int startOffset() {
        return this.delegate.startOffset() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    @Nullable
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length, "index");
        // index must be in the range 0 to length-1, and offset maps it into the delegate.
        return this.delegate.get(index + this.offset);
    }

    /**
     * offset and length are stored as given; get and subList rely on them lying within delegate.
     */
    public SubImmutableSequence(ImmutableSequence delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }
}
