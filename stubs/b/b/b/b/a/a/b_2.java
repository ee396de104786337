/*
 * Stand-in for Play Core's update manager and the store behind it: the store offers version code
 * b (none unless a test sets it); an update is available when that is newer than the installed
 * version. The update flow starts the store's update screen for a result.
 */
package b.b.b.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.Task;

public final class b_2 implements AppUpdateManager {
    public static int b;
    public final Context a;

    public b_2(Context context) {
        a = context;
    }

    /** Asks for the app's update info. */
    public Task a() {
        try {
            int installed = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionCode;
            return new Task(new AppUpdateInfo(b > installed ? 2 : 1));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        if (info.o() != 2) {
            return false;
        }
        activity.startActivityForResult(new Intent("com.google.android.play.core.install.UPDATE")
                .setPackage("com.android.vending").putExtra("updateType", updateType), requestCode);
        return true;
    }
}
