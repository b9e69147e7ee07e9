package unnamed;

import com.google.common.base.Preconditions;

/**
 * A view of length elements into delegate, starting at offset, that shares the delegate's backing
 * array.
 */
public final class SubImmutableSequence extends ImmutableSequence {
    public final ImmutableSequence delegate;
    public final transient int offset;
    public final transient int length;

    @Override
    public final ImmutableSequence subList(int i, int i2) {
        // Bounds are checked against this view's length and then shifted by offset, so a view of a
        // view refers straight to the delegate. For example, with offset 3, subList(1, 4) becomes
        // delegate.subList(4, 7).
        Preconditions.checkPositionIndexes(i, i2, this.length);
        ImmutableSequence immutableSequence = this.delegate;
        int i3 = this.offset;
        return immutableSequence.subList(i + i3, i2 + i3);
    }

    @Override // unnamed.ImmutableSequence
    public final int endOffset() {
        return this.delegate.startOffset() + this.offset + this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override // unnamed.ImmutableSequence
    public final int startOffset() {
        return this.delegate.startOffset() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override // unnamed.ImmutableSequence
    @MaybeNull
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override // java.util.List
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length, "index");
        // i must be in the range 0 to length-1, and offset maps it into the delegate.
        return this.delegate.get(i + this.offset);
    }

    /**
     * offset and length are not checked here, so the caller must keep offset + length within the
     * delegate's size.
     */
    public SubImmutableSequence(ImmutableSequence immutableSequence, int i, int i2) {
        this.delegate = immutableSequence;
        this.offset = i;
        this.length = i2;
    }
}
