package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Kotlin's JvmName annotation under the short name R8 gave it. */
@Retention(RetentionPolicy.CLASS)
public @interface qp2 {
    String name();
}
