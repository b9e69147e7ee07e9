package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Qualifier applied by default to all eight primitive kinds and to primitive and string literals,
 * below TopQualifier.
 */
@Documented
@SubtypeOfQualifier(TopQualifier.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultForKinds(typeKinds = {
    ValueTypeKind.BOOLEAN,
    ValueTypeKind.BYTE,
    ValueTypeKind.CHAR,
    ValueTypeKind.DOUBLE,
    ValueTypeKind.FLOAT,
    ValueTypeKind.INT,
    ValueTypeKind.LONG,
    ValueTypeKind.SHORT,
})
@LiteralQualifier({LiteralCategory.PRIMITIVE, LiteralCategory.STRING})
public @interface PrimitiveTypeAnnotation {}
