/*
 * Models an interval over any element type ordered by a supplied comparator, where each side may
 * be absent, open or closed. The factories and from all build instances through the one
 * constructor, which validates the endpoints. tooLow and tooHigh are the two primitives that
 * contains, isEmpty and intersection are built on. Instances are immutable apart from the cached
 * reverse, which pairs each range with its mirror under the reversed ordering so the two point at
 * each other.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Objects;
import com.google.common.collect.BoundType;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;

import java.io.Serializable;
import java.util.Comparator;

@GwtCompatible(serializable = true)
public final class BoundedRange<T> implements Serializable {
  
  /**
   * When a has flag is false, tooLow and tooHigh ignore the matching endpoint and type. The
   * factories then set them to null and OPEN, and equals and toString still read them.
   */
  public final boolean hasLowerBound;
  public final boolean hasUpperBound;
  public final Comparator<? super T> comparator;
  public final T lowerEndpoint;
  public final T upperEndpoint;
  public final BoundType lowerBoundType;
  public final BoundType upperBoundType;
  /**
   * Filled lazily by reverse; transient, so a deserialized range rebuilds it on first use.
   */
  public transient BoundedRange<T> reverse;

  public static <T> BoundedRange<T> all(Comparator<? super T> comparator) {
    return new BoundedRange<T>(comparator, false, null, BoundType.OPEN, false, null, BoundType.OPEN);
  }

  public static <T> BoundedRange<T> downTo(Comparator<? super T> comparator,
      T endpoint, BoundType boundType) {
    return new BoundedRange<T>(comparator, true, endpoint, boundType, false, null,
        BoundType.OPEN);
  }

  public static <T> BoundedRange<T> upTo(Comparator<? super T> comparator,
      T endpoint, BoundType boundType) {
    return new BoundedRange<T>(comparator, false, null, BoundType.OPEN, true, endpoint,
        boundType);
  }

  public static <T> BoundedRange<T> closed(Comparator<? super T> comparator,
      T lower, BoundType lowerType, T upper, BoundType upperType) {
    return new BoundedRange<T>(comparator, true, lower, lowerType, true, upper,
        upperType);
  }

  public BoundedRange(Comparator<? super T> comparator, boolean hasLowerBound,
      T lowerEndpoint, BoundType lowerBoundType, boolean hasUpperBound,
      T upperEndpoint, BoundType upperBoundType) {
    this.comparator = checkNotNull(comparator);
    this.hasLowerBound = hasLowerBound;
    this.hasUpperBound = hasUpperBound;
    this.lowerEndpoint = lowerEndpoint;
    this.lowerBoundType = checkNotNull(lowerBoundType);
    this.upperEndpoint = upperEndpoint;
    this.upperBoundType = checkNotNull(upperBoundType);

    // Comparing each endpoint with itself makes the comparator see it at construction, so an
    // endpoint it rejects by throwing fails here rather than in a later contains call.
    if (hasLowerBound) {
      comparator.compare(lowerEndpoint, lowerEndpoint);
    }
    if (hasUpperBound) {
      comparator.compare(upperEndpoint, upperEndpoint);
    }
    if (hasLowerBound && hasUpperBound) {
      int cmp = comparator.compare(lowerEndpoint, upperEndpoint);
     
      checkArgument(cmp <= 0, "lowerEndpoint (%s) > upperEndpoint (%s)", lowerEndpoint,
          upperEndpoint);
      // Equal endpoints are allowed unless both sides are open: (5,5) is rejected, while (5,5] is
      // accepted and then reported empty by isEmpty.
      if (cmp == 0) {
        checkArgument(lowerBoundType != BoundType.OPEN | upperBoundType != BoundType.OPEN);
      }
    }
  }

 
  /**
   * Guava's Range throws when asked for an endpoint it lacks, so each side is read only when
   * present. An absent side becomes a null endpoint with OPEN, matching the factories.
   */
  public static <T extends Comparable> BoundedRange<T> from(Range<T> range) {
    T lowerEndpoint =
        range.hasLowerBound() ? range.lowerEndpoint() : null;
    
    BoundType lowerBoundType =
        range.hasLowerBound() ? range.lowerBoundType() : BoundType.OPEN;
    T upperEndpoint =
        range.hasUpperBound() ? range.upperEndpoint() : null;
   
    BoundType upperBoundType =
        range.hasUpperBound() ? range.upperBoundType() : BoundType.OPEN;
    return new BoundedRange<T>(Ordering.natural(),
        range.hasLowerBound(), lowerEndpoint, lowerBoundType,
        range.hasUpperBound(), upperEndpoint, upperBoundType);
  }

  public BoundType getLowerBoundType() {
    return lowerBoundType;
  }

  public BoundType getUpperBoundType() {
    return upperBoundType;
  }

  public T getLowerEndpoint() {
    return lowerEndpoint;
  }

  public T getUpperEndpoint() {
    return upperEndpoint;
  }

   public Comparator<? super T> getComparator() {
    return comparator;
  }

  public boolean hasLowerBound() {
    return hasLowerBound;
  }

  public boolean hasUpperBound() {
    return hasUpperBound;
  }

  /**
   * Since the constructor keeps lower at or below upper, this holds only for equal endpoints with
   * an open side: for [5,5), tooHigh(5) is true because the upper side is open.
   */
  public boolean isEmpty() {
    return (hasUpperBound() && tooLow(getUpperEndpoint()))
        || (hasLowerBound() && tooHigh(getLowerEndpoint()));
  }

  public boolean contains(T value) {
    return !tooLow(value) && !tooHigh(value);
  }

  /**
   * Requires an equal comparator. Each side keeps the tighter bound, and a side this range lacks
   * adopts the other range's bound, including its has flag.
   */
  public BoundedRange<T> intersection(BoundedRange<T> connectedRange) {
    checkNotNull(connectedRange);
    checkArgument(comparator.equals(connectedRange.comparator));

    boolean hasLowBound  = hasLowerBound;
    T lowEnd = getLowerEndpoint();
    BoundType lowType = getLowerBoundType();
    if (!hasLowerBound()) {
      hasLowBound  = connectedRange.hasLowerBound;
      lowEnd = connectedRange.getLowerEndpoint();
      lowType = connectedRange.getLowerBoundType();
    } else if (connectedRange.hasLowerBound()) {
      int cmp = comparator.compare(getLowerEndpoint(),
          connectedRange.getLowerEndpoint());
      // The larger lower endpoint wins, and on a tie OPEN wins: [1,10) with (1,5] gives the low
      // side (1.
      if (cmp < 0
          || (cmp == 0 && connectedRange.getLowerBoundType() == BoundType.OPEN)) {
        lowEnd = connectedRange.getLowerEndpoint();
        lowType = connectedRange.getLowerBoundType();
      }
    }

    boolean hasUpBound = hasUpperBound;
    T upEnd = getUpperEndpoint();
    BoundType upType = getUpperBoundType();
    if (!hasUpperBound()) {
      hasUpBound = connectedRange.hasUpperBound;
      upEnd = connectedRange.getUpperEndpoint();
      upType = connectedRange.getUpperBoundType();
    } else if (connectedRange.hasUpperBound()) {
      int cmp = comparator.compare(getUpperEndpoint(),
          connectedRange.getUpperEndpoint());
      // Mirrors the lower side: the smaller upper endpoint wins and ties go to OPEN, so the
      // example above yields (1,5].
      if (cmp > 0
          || (cmp == 0 && connectedRange.getUpperBoundType() == BoundType.OPEN)) {
        upEnd = connectedRange.getUpperEndpoint();
        upType = connectedRange.getUpperBoundType();
      }
    }

    if (hasLowBound && hasUpBound) {
      int cmp = comparator.compare(lowEnd, upEnd);
      
      // Crossed bounds would fail the constructor's check, so they collapse to an empty range at
      // upEnd: [1,3] with [5,9] gives low 5 and up 3, hence (3,3].
      if (cmp > 0 || (cmp == 0 && lowType == BoundType.OPEN
          && upType == BoundType.OPEN)) {
        lowEnd = upEnd;
        lowType = BoundType.OPEN;
        upType = BoundType.CLOSED;
      }
    }
    return new BoundedRange<T>(comparator, hasLowBound, lowEnd, lowType,
        hasUpBound, upEnd, upType);
  }

   /**
    * Nothing is too low without a lower bound, and a value equal to an open lower endpoint counts
    * as outside.
    */
   public boolean tooLow(T t) {
    if (!hasLowerBound()) {
      return false;
    }
    
    T lbound = getLowerEndpoint();
    int cmp = comparator.compare(t, lbound);
    return cmp < 0 | (cmp == 0 & getLowerBoundType() == BoundType.OPEN);
  }

   /**
    * Nothing is too high without an upper bound, and a value equal to an open upper endpoint
    * counts as outside.
    */
   public boolean tooHigh(T t) {
    if (!hasUpperBound()) {
      return false;
    }
    
    T ubound = getUpperEndpoint();
    int cmp = comparator.compare(t, ubound);
    return cmp > 0 | (cmp == 0 & getUpperBoundType() == BoundType.OPEN);
  }

  /**
   * Builds the mirror with the reversed ordering and the two sides swapped, then links the pair so
   * that reverse().reverse() returns this same instance and later calls reuse the cached mirror.
   */
  public BoundedRange<T> reverse() {
    BoundedRange<T> result = reverse;
    if (result != null) {
      return result;
    }
    result =
        new BoundedRange<T>(Ordering.from(comparator).reverse(), hasUpperBound,
            getUpperEndpoint(), getUpperBoundType(), hasLowerBound,
            getLowerEndpoint(), getLowerBoundType());
    result.reverse = this;
    return this.reverse = result;
  }

  /**
   * Endpoints go through Objects.equal so absent sides holding null still match. The comparators
   * must be equal too, so the same bounds under different orderings are unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof BoundedRange) {
      @SuppressWarnings("unchecked") 
      BoundedRange<T> other = (BoundedRange<T>) obj;
      return comparator.equals(other.comparator)
          && hasLowerBound == other.hasLowerBound
          && hasUpperBound == other.hasUpperBound
          && getLowerBoundType().equals(other.getLowerBoundType())
          && getUpperBoundType().equals(other.getUpperBoundType())
          && Objects.equal(getLowerEndpoint(), other.getLowerEndpoint())
          && Objects.equal(getUpperEndpoint(), other.getUpperEndpoint());
    } else {
      return false;
    }
  }

  /**
   * Leaves out the two has flags. Because it hashes a subset of what equals compares, equal ranges
   * still get the same hash.
   */
  @Override
  public int hashCode() {
    return Objects.hashCode(comparator, getLowerEndpoint(),
        getLowerBoundType(), getUpperEndpoint(), getUpperBoundType());
  }

  
  /**
   * Unbounded sides print as infinity, and because their type is OPEN they get round brackets, so
   * a range from all prints (-∞,∞) after the comparator's text.
   */
  @Override
  public String toString() {
    return comparator + ":"
        + ((lowerBoundType == BoundType.CLOSED) ? '[' : '(')
        + (hasLowerBound ? lowerEndpoint : "-\u221E") + ','
        + (hasUpperBound ? upperEndpoint : "\u221E")
        + ((upperBoundType == BoundType.CLOSED) ? ']' : ')');
  }
}
