// Stand-in for Google Play services' KeepForSdk (marks what the SDK's own libraries call, to keep
// it through shrinking), served only as an AAR.
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface KeepForSdk {
}
