package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's success listener.
 */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
