package unnamed;

/** A range's two sides, each either absent or an endpoint with its kind. */
public final class Interval<T> {
    private final boolean hasLower;
    private final T lower;
    private final BoundKind lowerKind;
    private final boolean hasUpper;
    private final T upper;
    private final BoundKind upperKind;

    public Interval(boolean hasLower, T lower, BoundKind lowerKind, boolean hasUpper, T upper, BoundKind upperKind) {
        this.hasLower = hasLower;
        this.lower = lower;
        this.lowerKind = lowerKind;
        this.hasUpper = hasUpper;
        this.upper = upper;
        this.upperKind = upperKind;
    }

    public boolean hasLower() {
        return hasLower;
    }

    public T lowerValue() {
        return lower;
    }

    public BoundKind lowerKind() {
        return lowerKind;
    }

    public boolean hasUpper() {
        return hasUpper;
    }

    public T upperValue() {
        return upper;
    }

    public BoundKind upperKind() {
        return upperKind;
    }
}
