package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.interning.qual.UnknownInterned;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.QualifierForLiterals;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeKind;

/**
 * Qualifier applied by default to all eight primitive kinds and to primitive and string literals,
 * below UnknownInterned.
 */
@Documented
@SubtypeOf(UnknownInterned.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultFor(typeKinds = {
    TypeKind.BOOLEAN,
    TypeKind.BYTE,
    TypeKind.CHAR,
    TypeKind.DOUBLE,
    TypeKind.FLOAT,
    TypeKind.INT,
    TypeKind.LONG,
    TypeKind.SHORT,
})
@QualifierForLiterals({LiteralKind.PRIMITIVE, LiteralKind.STRING})
public @interface PrimitiveTypeAnnotation {}
