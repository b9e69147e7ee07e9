package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Kotlin's SourceDebugExtension annotation under the short name R8 gave it. */
@Retention(RetentionPolicy.CLASS)
public @interface se5 {
    String[] value();
}
