package unnamed;

/** Marker that TypedMarker extends; declared only. */
public interface ExtendedMarker {
}
