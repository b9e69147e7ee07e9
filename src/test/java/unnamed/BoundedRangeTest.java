/*
 * Tests BoundedRange, a range over an explicit comparator in which each end is either an endpoint
 * with an open or closed bound type, or missing. The tests cover the factories, containment, and
 * printing with the comparator's toString as prefix. They also cover rejection of inverted or
 * empty-open ranges, and conversion from a Guava Range. The rest check intersection, reversal with
 * its cached inverse, serialization and equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static com.google.common.collect.BoundType.CLOSED;
import static com.google.common.collect.BoundType.OPEN;

import com.google.common.collect.BoundType;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Comparator;

import org.junit.Test;

public class BoundedRangeTest {
    /**
     * Shortcut for BoundedRange.closed with natural ordering; despite the factory name, each end
     * takes its own bound type.
     */
    static BoundedRange<Integer> range(Integer lower, BoundType lowerKind, Integer upper, BoundType upperKind) {
        return BoundedRange.closed(Ordering.natural(), lower, lowerKind, upper, upperKind);
    }

    @Test
    public void factoriesContainAndPrint() {
        BoundedRange<Integer> r = range(1, CLOSED, 5, OPEN);
        assertTrue(r.contains(1));
        assertFalse(r.contains(5));
        // The comparator's toString comes first, then interval notation with a square bracket for
        // a closed end and a parenthesis for an open one.
        assertEquals("Ordering.natural():[1,5)", r.toString());
        BoundedRange<Integer> down = BoundedRange.downTo(Ordering.natural(), 3, OPEN);
        assertFalse(down.contains(3));
        assertEquals("Ordering.natural():(3,\u221E)", down.toString());
        BoundedRange<Integer> up = BoundedRange.upTo(Ordering.natural(), 3, CLOSED);
        assertTrue(up.contains(3));
        assertEquals("Ordering.natural():(-\u221E,3]", up.toString());
        BoundedRange<Integer> all = BoundedRange.all(Ordering.natural());
        assertTrue(all.contains(0));
        assertEquals("Ordering.natural():(-\u221E,\u221E)", all.toString());
        // A single point with one open end holds nothing, so it is empty, while [5,5] holds 5.
        assertTrue(range(5, OPEN, 5, CLOSED).isEmpty());
        assertFalse(range(5, CLOSED, 5, CLOSED).isEmpty());
    }

    @Test
    public void constructorRefusesWhatCannotBeARange() {
        // An inverted pair is refused with a message naming both endpoints; (5,5) is refused as
        // well, whereas the half-open (5,5] is accepted above as an empty range.
        assertEquals("lowerEndpoint (5) > upperEndpoint (1)",
                assertThrows(IllegalArgumentException.class, () -> range(5, CLOSED, 1, CLOSED)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> range(5, OPEN, 5, OPEN));
        // A missing endpoint is expressed by choosing a factory, not by passing null, and a
        // comparator is always required.
        assertThrows(NullPointerException.class, () -> BoundedRange.downTo(Ordering.natural(), null, CLOSED));
        assertThrows(NullPointerException.class, () -> BoundedRange.all(null));
    }

    @Test
    public void fromRangeNullsAMissingSide() {
        // A Range with no upper bound becomes a BoundedRange with natural ordering, a null upper
        // endpoint and OPEN as its upper bound type.
        BoundedRange<Integer> r = BoundedRange.from(Range.downTo(2, CLOSED));
        assertEquals(BoundedRange.downTo(Ordering.natural(), 2, CLOSED), r);
        assertNull(r.getUpperEndpoint());
        assertEquals(OPEN, r.getUpperBoundType());
    }

    @Test
    public void intersectionKeepsTheStricterBounds() {
        // From [1,5) and (3,9] the larger lower end 3 and the smaller upper end 5 are kept, each
        // with its own bound type: (3,5).
        assertEquals(range(3, OPEN, 5, OPEN), range(1, CLOSED, 5, OPEN).intersection(range(3, OPEN, 9, CLOSED)));
        // On a tie the open bound wins, because it excludes the shared endpoint: [1,5] with (1,5)
        // gives (1,5).
        assertEquals(range(1, OPEN, 5, OPEN), range(1, CLOSED, 5, CLOSED).intersection(range(1, OPEN, 5, OPEN)));
        assertEquals(range(1, CLOSED, 5, OPEN), BoundedRange.<Integer>all(Ordering.natural()).intersection(range(1, CLOSED, 5, OPEN)));
        BoundedRange<Integer> disjoint = range(1, CLOSED, 3, CLOSED).intersection(range(5, CLOSED, 7, CLOSED));
        // Disjoint ranges still give a valid object: [1,3] with [5,7] collapses to (3,3], which is
        // empty instead of an error.
        assertEquals(range(3, OPEN, 3, CLOSED), disjoint);
        assertTrue(disjoint.isEmpty());
        BoundedRange<Integer> other = BoundedRange.all(Ordering.from(Comparator.<Integer>naturalOrder()));
        // Ordering.from over the natural comparator is a different comparator object, so the two
        // ranges do not share an order and intersection is refused.
        assertThrows(IllegalArgumentException.class, () -> range(1, CLOSED, 3, CLOSED).intersection(other));
        // Reversed ranges carry equal reversed orders, so they intersect too.
        BoundedRange<Integer> a = range(1, CLOSED, 5, OPEN), b = range(3, OPEN, 9, CLOSED);
        assertEquals(a.intersection(b).reverse(), a.reverse().intersection(b.reverse()));
    }

    @Test
    public void reverseSwapsEndsAndIsCached() throws Exception {
        BoundedRange<Integer> r = range(1, CLOSED, 5, OPEN);
        BoundedRange<Integer> reversed = r.reverse();
        // reverse returns the cached inverse, so reversing twice gives back the very same
        // instance.
        assertSame(r, reversed.reverse());
        assertEquals("Ordering.natural().reverse():(5,1]", reversed.toString());
        assertTrue(reversed.contains(1));
        assertFalse(reversed.contains(5));
        // The reversed range carries the reversed comparator, under which 5 sorts before 1.
        assertEquals(-1, reversed.getComparator().compare(5, 1));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(r);
        }
        @SuppressWarnings("unchecked")
        BoundedRange<Integer> copy = (BoundedRange<Integer>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(r, copy);
        // The cached reverse does not survive serialization; it is rebuilt on demand with an equal
        // value.
        assertNull(copy.reverse);
        assertEquals(reversed, copy.reverse());
    }

    @Test
    public void equalsAndHashCode() {
        BoundedRange<Integer> r = range(1, CLOSED, 5, OPEN);
        assertEquals(r, range(1, CLOSED, 5, OPEN));
        assertEquals(r.hashCode(), range(1, CLOSED, 5, OPEN).hashCode());
        assertNotEquals(r, range(1, CLOSED, 5, CLOSED));
        // Equality depends on endpoints and bound types, so a range bounded below by 1 differs
        // from the unbounded one over the same comparator.
        assertNotEquals(BoundedRange.downTo(Ordering.natural(), 1, CLOSED), BoundedRange.all(Ordering.natural()));
        assertNotEquals(r, "[1,5)");
    }
}
