package unnamed;

import com.google.common.collect.Ordering;

import java.util.Comparator;

/**
 * Comparators as guava's Orderings, which compare equal when they order alike: natural() is one
 * instance, from() of equal comparators and reverse() of equal orderings give equal orderings.
 */
public final class SortOrder {
    private SortOrder() {
    }

    @SuppressWarnings("rawtypes")
    public static <C extends Comparable> Ordering<C> natural() {
        return Ordering.natural();
    }

    public static <T> Ordering<T> from(Comparator<T> comparator) {
        return Ordering.from(comparator);
    }
}
