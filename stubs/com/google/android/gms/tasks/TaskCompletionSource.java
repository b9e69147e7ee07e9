// Stand-in for Google Play services' TaskCompletionSource (where the answer to a remote request is
// delivered), served only as an AAR.
package com.google.android.gms.tasks;

/**
 * Empty in this stub; Play services' class has setResult, setException and getTask.
 */
public class TaskCompletionSource<TResult> {
}
