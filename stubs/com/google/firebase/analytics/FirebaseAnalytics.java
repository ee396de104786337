/*
 * Stand-in for Firebase's start and analytics: getInstance does the component runtime's part for
 * the user-agent pieces b.b.d.r: a container with the Context and the library versions, the
 * user-agent publisher made from it, and its user agent logged. Nothing is sent.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

import b.b.d.k.d0;
import b.b.d.r.a_2;
import b.b.d.r.b_2;
import b.b.d.r.f;
import b.b.d.r.g;
import b.b.d.r.h;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FirebaseAnalytics {

    /**
     * Builds a new container and instance on every call, whereas Firebase's getInstance returns
     * one shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        Set<f> versions = new HashSet<>();
        d0 container = new d0(Collections.singletonMap(Context.class, context), Collections.singletonMap(f.class, versions));
        g<Context> targetSdk = c -> String.valueOf(c.getApplicationInfo().targetSdkVersion);
        g<Context> minSdk = c -> String.valueOf(c.getApplicationInfo().minSdkVersion);
        versions.add((f) new b_2("android-target-sdk", targetSdk).create(container));
        versions.add((f) new b_2("android-min-sdk", minSdk).create(container));
        h publisher = (h) a_2.a.create(container);
        Log.i("FirebaseAnalytics", publisher.a());
        return new FirebaseAnalytics();
    }
}
