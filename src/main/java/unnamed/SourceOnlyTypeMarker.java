package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This marker indicates that the corresponding type is visible in sources
 * only, and do not make it to binaries.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@RetentionInfo(RetentionKind.SOURCE)
@TargetInfo(allowedTargets = TargetKind.CLASS)
@SinceVersion(version = "1.6")
public @interface SourceOnlyTypeMarker {}
