// Stand-in for Google Play services' OnSuccessListener (play-services-tasks is not on Maven Central): told the
// result of a task that succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
