package unnamed;

/** Kotlin's DefaultConstructorMarker under the short name R8 gave it. */
public final class bq0 {
    private bq0() {
    }
}
