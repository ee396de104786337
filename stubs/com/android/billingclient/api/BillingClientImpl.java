/*
 * Stand-in for Play Billing's client: it talks to the stand-in store (BillingService) that n binds.
 * a is the state (0 disconnected, 1 connecting, 2 connected, 3 closed); h, j, k, m, n, o are what
 * the store supports (subscriptions, extra params, acknowledge, offer tokens, version 15,
 * multi-item); p_2 asks for pending purchases. Calls to the store run on the calling thread;
 * their answers reach the listeners through the main thread's handler c.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import b.a.a.a.c_2;
import b.a.a.a.h;
import b.a.a.a.i;
import b.a.a.a.p;
import b.a.a.a.z;

import com.android.vending.billing.BillingService;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingClientImpl extends c_2 {
    public int a;
    public final String b_4;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final z d;
    public final Context e;
    public BillingService.Stub f;
    public b.a.a.a.n g;
    public boolean h, j, k, m, n, o;
    public final boolean p_2;
    public final i l;

    public BillingClientImpl(String version, boolean pendingPurchases, Context context, i listener) {
        b_4 = version == null ? "3.0.3" : version;
        p_2 = pendingPurchases;
        e = context.getApplicationContext();
        l = listener;
        d = new z(e, listener);
    }

    public boolean a() {
        return a == 2 && f != null;
    }

    @Override
    public boolean isReady() {
        return a();
    }

    public Handler b() {
        return c;
    }

    /** Reports a purchase flow's result, with no purchases, to the purchases listener. */
    public void c(BillingResult result) {
        c.post(() -> l.b(result, null));
    }

    /** The result when a call could not start. */
    public BillingResult d() {
        return a == 0 || a == 3 ? p.m : p.k;
    }

    /** Runs the call; it ends before this returns, so no timeout can pass. */
    public Future e(Callable callable, long timeout, Runnable onTimeout, Handler handler) {
        // The callable runs on the calling thread, and timeout, onTimeout and handler are ignored;
        // Play Billing runs it on a background executor and calls onTimeout when it overruns. So
        // here the answer is already posted to c when e returns.
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }

    public void querySkuDetailsAsync(String type, List<String> skus, SkuDetailsResponseListener listener) {
        if (!a()) {
            listener.onSkuDetailsResponse(p.m, null);
            return;
        }
        e(() -> {
            Bundle bundle = f.getSkuDetails(e.getPackageName(), type, skus);
            List<SkuDetails> details = p.list(bundle, "DETAILS_LIST", SkuDetails.class);
            c.post(() -> listener.onSkuDetailsResponse(p.r(bundle), details));
            return null;
        }, 30000L, () -> listener.onSkuDetailsResponse(p.n, null), b());
    }

    public void queryPurchaseHistoryAsync(String type, h listener) {
        if (!a()) {
            listener.d(p.m, null);
            return;
        }
        e(() -> {
            Bundle bundle = f.getPurchaseHistory(e.getPackageName(), type);
            List<PurchaseHistoryRecord> records = p.list(bundle, "INAPP_PURCHASE_DATA_LIST", PurchaseHistoryRecord.class);
            c.post(() -> listener.d(p.r(bundle), records));
            return null;
        }, 30000L, () -> listener.d(p.n, null), b());
    }
}
