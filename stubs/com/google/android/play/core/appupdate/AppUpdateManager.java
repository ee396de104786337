/*
 * Stand-in for Play Core's update manager type.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;

public interface AppUpdateManager {
    /**
     * Declares no IntentSender.SendIntentException, which Play Core's startUpdateFlowForResult
     * throws.
     */
    boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode);
}
