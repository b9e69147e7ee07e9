/*
 * Generic subtype of ExtendedMarker that declares no members of its own.
 */
package unnamed;

public interface TypedMarker<V> extends ExtendedMarker {
}
