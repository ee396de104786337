/*
 * Stand-in for Play Core's task executors: a runs on the main thread.
 */
package b.b.b.b.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
