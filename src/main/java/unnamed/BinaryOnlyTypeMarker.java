package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This marker is kept in binaries but not at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target({})
@RetentionInfo(RetentionKind.BINARY)
@TargetInfo(allowedTargets = TargetKind.TYPE)
public @interface BinaryOnlyTypeMarker {}
