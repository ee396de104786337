/*
 * Launches a purchase when a view is clicked, using the BillingFlowParams in the activity's
 * billingListener field and the activity's billingClient. The click runs a chain of checks on the
 * first SKU and the client's flags, and the first failing check picks a BillingResult that is
 * handed to the client's c method before the click ends. When every check passes, a request
 * callable is built, run through the client's e method and waited on for up to 5000 ms; a response
 * code of 0 starts ProxyBillingActivity with the returned BUY_INTENT.
 */
package app.level;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import b.a.a.a.b0;
import b.a.a.a.v;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.galvedex.measure.LevelActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final /* synthetic */ class BuyClickListener implements View.OnClickListener {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ BuyClickListener(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    /**
     * Each click ends in exactly one of these: nothing when billingListener is null, a throw when
     * billingClient is null, ProxyBillingActivity being started, or a single call to
     * billingClientImpl.c with the reason.
     */
    @Override
    public final void onClick(View view) {
        LevelActivity levelActivity = this.f$0;
        LevelActivity activity = LevelActivity.instance;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        // SkuDetailsListener stores the params here; while the field is null the click does
        // nothing.
        BillingFlowParams billingFlowParams = levelActivity.billingListener;
        if (billingFlowParams != null) {
            BillingClient billingClient = levelActivity.billingClient;
            if (billingClient != null) {
                BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
                // p.m is reported when the client is not ready; each failing check below
                // overwrites it, and an exception other than a timeout leaves it in place.
                BillingResult billingResult2 = b.a.a.a.p.m;
                if (billingClientImpl.isReady()) {
                    // f is copied so its SKUs can be read by index; the SKU at index 0 drives the
                    // type checks, the request version and the callable, and an empty f makes
                    // get(0) throw.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(billingFlowParams.f);
                    SkuDetails skuDetails = (SkuDetails) arrayList.get(0);
                    String skuType = skuDetails.getType();
                    // A "subs" first SKU continues only when the client's h flag is true,
                    // otherwise p.o is reported; any other type passes this check.
                    if (!skuType.equals("subs") || billingClientImpl.h) {
                        // hasExtraParams is true if any of g, b, d, e or a is set, and false only
                        // when they are false, null, null, 0 and false.
                        boolean hasExtraParams = true;
                        if (!billingFlowParams.g && billingFlowParams.b == null && billingFlowParams.d == null && billingFlowParams.e == 0 && !billingFlowParams.a) {
                            hasExtraParams = false;
                        }
                        // Params with extras need the client's j flag, else p.g is reported.
                        // Example: params from SkuDetailsListener for a SKU whose c() has text set
                        // a, so they reach this check.
                        if (!hasExtraParams || billingClientImpl.j) {
                            // More than one SKU needs the client's o flag, else p.p is reported; a
                            // single SKU always passes.
                            if (arrayList.size() <= 1 || billingClientImpl.o) {
                                // str joins each SKU's toString with ", " between items, so SKUs X
                                // and Y give "X, Y"; it only feeds the messages below.
                                String str = "";
                                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                                    String valueOf = String.valueOf(str);
                                    String valueOf2 = String.valueOf(arrayList.get(i2));
                                    str = new StringBuilder(valueOf.length() + valueOf2.length()).append(valueOf).append(valueOf2).toString();
                                    if (i2 < arrayList.size() - 1) {
                                        str = String.valueOf(str).concat(", ");
                                    }
                                }
                                String valueOf5 = String.valueOf(str);
                                // The capacity 41 is the length of "Constructing buy intent for "
                                // (28) plus ", item type: " (13); the builder still grows if
                                // needed.
                                b.b.b.a.e.e.a_2.e("BillingClient", new StringBuilder(valueOf5.length() + 41 + skuType.length()).append("Constructing buy intent for ").append(valueOf5).append(", item type: ").append(skuType).toString());
                                Callable buyCallable;
                                Handler handler;
                                // With j set the request gets a bundle of extra parameters and a
                                // chosen version; without it the v callable takes only the client,
                                // first SKU and type.
                                if (billingClientImpl.j) {
                                    // enablePendingPurchases is added only when both k and p_2 are
                                    // true; k alone also selects version 9 below.
                                    boolean pendingPurchasesSupported = billingClientImpl.k;
                                    boolean pendingPurchasesEnabled = billingClientImpl.p_2;
                                    String libraryVersion = billingClientImpl.b_4;
                                    // Only playBillingLibraryVersion is always present; every
                                    // other key is added only when its source has text or is
                                    // non-zero, e.g. e goes in as prorationMode only when not 0.
                                    Bundle extraParams = new Bundle();
                                    extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = billingFlowParams.e;
                                    if (prorationMode != 0) {
                                        extraParams.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                        extraParams.putString("accountId", billingFlowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.d)) {
                                        extraParams.putString("obfuscatedProfileId", billingFlowParams.d);
                                    }
                                    if (billingFlowParams.g) {
                                        extraParams.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                        extraParams.putString("oldSkuPurchaseToken", billingFlowParams.c);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("paymentsPurchaseParams", null);
                                    }
                                    if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                        extraParams.putBoolean("enablePendingPurchases", true);
                                    }
                                    // Four of these lists get one entry per SKU, blanks included,
                                    // so their indexes match the SKU list; skuDetailsTokens keeps
                                    // only non-empty tokens and need not line up.
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    ArrayList<String> serializedDocids = new ArrayList<>();
                                    int size = arrayList.size();
                                    // Each flag becomes true once any SKU has a non-empty or
                                    // non-zero value, and only then is its whole list added to the
                                    // bundle.
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    boolean hasOfferType = false;
                                    boolean hasSerializedDocid = false;
                                    for (int i3 = 0; i3 < size; i3++) {
                                        SkuDetails itemDetails = (SkuDetails) arrayList.get(i3);
                                        if (!itemDetails.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(itemDetails.b.optString("skuDetailsToken"));
                                        }
                                        // The offer id token comes from parsing the SKU's a string
                                        // as JSON; a parse failure leaves it "" so the SKU still
                                        // adds an entry.
                                        String originalJson = itemDetails.a;
                                        String offerIdToken = "";
                                        try {
                                            offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                        } catch (JSONException ignored) {
                                        }
                                        // optString and optInt give "" and 0 for missing keys.
                                        // Example: offer_id values "" and "o1" make hasOfferId
                                        // true and SKU_OFFER_ID_LIST ["", "o1"].
                                        String offerId = itemDetails.b.optString("offer_id");
                                        int offerType = itemDetails.b.optInt("offer_type");
                                        String serializedDocid = itemDetails.b.optString("serializedDocid");
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(offerType));
                                        hasOfferType |= offerType != 0;
                                        hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                        serializedDocids.add(serializedDocid);
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    // A non-empty offer id token needs the client's m flag;
                                    // without it p.h goes to c and the method returns before any
                                    // request is sent.
                                    if (hasOfferIdToken) {
                                        if (!billingClientImpl.m) {
                                            billingClientImpl.c(b.a.a.a.p.h);
                                            return;
                                        }
                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType) {
                                        extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    if (hasSerializedDocid) {
                                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                    }
                                    // hasSkuPackageName records whether the first SKU's c() had
                                    // text; together with the client's n flag it selects version
                                    // 15.
                                    boolean hasSkuPackageName;
                                    if (!TextUtils.isEmpty(skuDetails.c())) {
                                        extraParams.putString("skuPackageName", skuDetails.c());
                                        hasSkuPackageName = true;
                                    } else {
                                        hasSkuPackageName = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("accountName", null);
                                    }
                                    // SKUs after the first are listed with their types at matching
                                    // positions, since the first SKU is passed to the callable
                                    // itself. Example: SKUs A, B, C give additionalSkus [B, C].
                                    if (arrayList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(arrayList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(arrayList.size() - 1);
                                        for (int i4 = 1; i4 < arrayList.size(); i4++) {
                                            additionalSkus.add(((SkuDetails) arrayList.get(i4)).getSku());
                                            additionalSkuTypes.add(((SkuDetails) arrayList.get(i4)).getType());
                                        }
                                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                    // PROXY_PACKAGE is read from the Intent that started the
                                    // activity; when set, its name and installed version name are
                                    // added, and a missing package is recorded as "package not
                                    // found" rather than aborting the click.
                                    if (!TextUtils.isEmpty(levelActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = levelActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                                        extraParams.putString("proxyPackage", proxyPackage);
                                        try {
                                            extraParams.putString("proxyPackageVersion",
                                                    billingClientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException notFound) {
                                            extraParams.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // First match wins: n with a package name gives 15, else k
                                    // gives 9, else g gives 7, else 6. Example: n false and k true
                                    // give 9 whatever g is.
                                    int requestVersion;
                                    if (billingClientImpl.n && hasSkuPackageName) {
                                        requestVersion = 15;
                                    } else if (billingClientImpl.k) {
                                        requestVersion = 9;
                                    } else {
                                        requestVersion = billingFlowParams.g ? 7 : 6;
                                    }
                                    buyCallable = new b0(billingClientImpl, requestVersion, skuDetails, skuType, billingFlowParams, extraParams);
                                    handler = billingClientImpl.c;
                                } else {
                                    buyCallable = new v(billingClientImpl, skuDetails, skuType);
                                    handler = billingClientImpl.c;
                                }
                                // Both branches use the client's c field as the handler; the
                                // returned Future is waited on for at most 5000 ms, blocking the
                                // thread that delivered the click.
                                Future executeAsync = billingClientImpl.e(buyCallable, 5000L, null, handler);
                                try {
                                    Bundle bundle = (Bundle) executeAsync.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = b.b.b.a.e.e.a_2.a(bundle, "BillingClient");
                                    b.b.b.a.e.e.a_2.d(bundle, "BillingClient");
                                    // Only code 0 opens the purchase screen; on this path c is not
                                    // called.
                                    if (responseCode == 0) {
                                        // The PendingIntent under BUY_INTENT is forwarded as an
                                        // extra of an explicit intent for ProxyBillingActivity,
                                        // started from this activity.
                                        Intent intent = new Intent(levelActivity, ProxyBillingActivity.class);
                                        intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                        levelActivity.startActivity(intent);
                                        BillingResult billingResult = b.a.a.a.p.l;
                                        return;
                                    }
                                    // Capacity 52 is the 41-character prefix plus 11, the widest
                                    // int text, -2147483648.
                                    b.b.b.a.e.e.a_2.f("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                    // A fresh BillingResult passes the non-zero code itself to c,
                                    // not one of the p constants.
                                    BillingResult billingResult3 = new BillingResult();
                                    billingResult3.a = responseCode;
                                    billingClientImpl.c(billingResult3);
                                    return;
                                } catch (TimeoutException | CancellationException unused) {
                                    String valueOf7 = String.valueOf(str);
                                    b.b.b.a.e.e.a_2.f("BillingClient", new StringBuilder(valueOf7.length() + 68).append("Time out while launching billing flow: ; for sku: ").append(str).append("; try to reconnect").toString());
                                    billingResult2 = b.a.a.a.p.n;
                                } catch (Exception unused2) {
                                    String valueOf8 = String.valueOf(str);
                                    b.b.b.a.e.e.a_2.f("BillingClient", new StringBuilder(valueOf8.length() + 69).append("Exception while launching billing flow: ; for sku: ").append(str).append("; try to reconnect").toString());
                                }
                            } else {
                                b.b.b.a.e.e.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                billingResult2 = b.a.a.a.p.p;
                            }
                        } else {
                            b.b.b.a.e.e.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                            billingResult2 = b.a.a.a.p.g;
                        }
                    } else {
                        b.b.b.a.e.e.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult2 = b.a.a.a.p.o;
                    }
                }
                billingClientImpl.c(billingResult2);
                return;
            }
            // A null billingClient throws as a Kotlin lateinit access; the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
    }
}
