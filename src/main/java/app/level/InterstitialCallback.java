/*
 * Writes the activity's interstitialAdCache from the load result: b stores the loaded a_2, and a
 * clears the field.
 */
package app.level;

import b.b.b.a.a.k;
import b.b.b.a.a.x.a_2;
import b.b.b.a.a.x.b_2;

import com.galvedex.measure.LevelActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Load callback of the full interstitial: keeps the loaded ad in interstitialAdCache, which
 * UpdateRunnable shows; a failed load leaves none.
 */
public final /* synthetic */ class InterstitialCallback extends b_2 {
    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ InterstitialCallback(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }

    @Override
    public final void a(k adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Also drops an ad cached by an earlier load, so after a failure the cache is always
        // empty.
        this.f$0.interstitialAdCache = null;
    }

    @Override
    public final void b(a_2 interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // Replaces any earlier cached ad.
        this.f$0.interstitialAdCache = interstitialAd;
    }
}
