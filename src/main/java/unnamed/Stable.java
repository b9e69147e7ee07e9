package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The annotated value never changes, so it may be shared and compared by identity. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Stable {
}
