/*
 * Stand-in for Google Mobile Ads' interstitial ad: a load answers on the main thread, with a
 * placeholder ad when a network is up and a network error (code 2) when none is; d shows the ad
 * full screen until a tap or back dismisses it.
 */
package b.b.b.a.a.x;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import b.b.b.a.a.e;
import b.b.b.a.a.k;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class a_2 {
    public final String a;
    public final e b;
    public FullScreenContentCallback c;

    public a_2(String adUnitId, e request) {
        a = adUnitId;
        b = request;
    }

    public static void a(Context context, String adUnitId, e request, b_2 callback) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                callback.b(new a_2(adUnitId, request));
            } else {
                callback.a(new k(2, "Network error"));
            }
        });
    }

    /** Sets the full-screen callback. */
    public void b(FullScreenContentCallback callback) {
        c = callback;
    }

    /** Shows the ad. */
    public void d(Activity activity) {
        AdView ad = new AdView(activity);
        ad.a(b);
        // The ad shows in a full-screen Dialog over the given activity, whereas Google Mobile Ads
        // shows interstitials in its own AdActivity.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(ad);
        ad.setOnClickListener(view -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (c != null) {
                c.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
    }
}
