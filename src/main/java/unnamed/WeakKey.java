/*
 * Wraps a referent in a weak reference while caching its hash code at construction, so hashCode
 * stays fixed after the referent is collected; equals compares the referents currently held, and
 * two cleared keys compare equal.
 */
package unnamed;

import java.lang.ref.WeakReference;

public class WeakKey<T> extends WeakReference<T> {

    public int hash;

    public WeakKey(T referent) {
        super(referent);
        hash = referent == null
                ? 0
                : referent.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WeakKey)) {
            return false;
        } else {
            WeakKey other = ((WeakKey) obj);
            T referent = get();
            Object otherReferent = other.get();
            if (referent == null) {
                return referent == otherReferent;
            } else {
                return referent.equals(otherReferent);
            }
        }
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
