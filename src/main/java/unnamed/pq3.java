package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The NotNull annotation under the short name R8 gave it. */
@Retention(RetentionPolicy.CLASS)
public @interface pq3 {
}
