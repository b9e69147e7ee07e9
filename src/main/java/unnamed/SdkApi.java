package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a type or member that the SDK's own libraries call, to keep it through shrinking. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface SdkApi {
}
