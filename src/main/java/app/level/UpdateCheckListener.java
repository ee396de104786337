/*
 * Starts an in-app update from the captured activity when the AppUpdateInfo from a successful
 * update check returns 2 from o(); any other value does nothing.
 */
package app.level;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.galvedex.measure.LevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class UpdateCheckListener implements OnSuccessListener {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ UpdateCheckListener(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    @Override
    public final void onSuccess(Object obj) {
        LevelActivity levelActivity = this.f$0;
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        if (appUpdateInfo.o() == 2) {
            AppUpdateManager appUpdateManager = levelActivity.appUpdateManager;
            if (appUpdateManager != null) {
                // 1 is the update type and updateRequestCode the request code, so the outcome
                // reaches this activity's onActivityResult under that code.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, levelActivity, levelActivity.updateRequestCode);
            } else {
                // A null appUpdateManager throws as a Kotlin lateinit access.
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }
    }
}
