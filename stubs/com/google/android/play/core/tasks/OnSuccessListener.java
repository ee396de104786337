/*
 * Stand-in for Play Core's success listener.
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener {
    /**
     * Takes Object, where Play Core's listener is generic in its result type.
     */
    void onSuccess(Object result);
}
