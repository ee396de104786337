package com.google.android.play.core.appupdate;

import android.app.Activity;

/**
 * Stand-in for Play Core's update manager type.
 */
public interface AppUpdateManager {
    boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode);
}
