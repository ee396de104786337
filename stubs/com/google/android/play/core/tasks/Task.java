/*
 * Stand-in for Play Core's task: a finished result, handed to success listeners on their executor.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class Task {
    private final Object a;

    public Task(Object result) {
        a = result;
    }

    public Task b(Executor executor, OnSuccessListener listener) {
        executor.execute(() -> listener.onSuccess(a));
        return this;
    }
}
