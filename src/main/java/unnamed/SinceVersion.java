package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The library version that first had the annotated member. */
@Retention(RetentionPolicy.CLASS)
public @interface SinceVersion {
    String version();
}
