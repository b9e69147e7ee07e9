/*
 * Marker annotation with no elements, allowed only on methods and kept at run time so reflection
 * can read it.
 */
package unnamed;

import com.google.common.annotations.Beta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Beta
public @interface MethodTag {}
