package unnamed;

import java.lang.annotation.Annotation;

/** Names the qualifiers that the annotated qualifier sits below. */
public @interface SubtypeOfQualifier {
    Class<? extends Annotation>[] value();
}
