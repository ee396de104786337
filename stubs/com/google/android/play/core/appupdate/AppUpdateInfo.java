/*
 * Stand-in for Play Core's update info: o() is the availability, 1 none, 2 available.
 */
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int a;

    public AppUpdateInfo(int availability) {
        a = availability;
    }

    public int o() {
        return a;
    }
}
