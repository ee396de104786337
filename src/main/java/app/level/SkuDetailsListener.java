/*
 * Handles a SKU details response: on success with a non-empty list it builds BillingFlowParams for
 * the first SKU and stores them in the activity's billingListener, where BuyClickListener reads
 * them. After that, whatever the response code, a ready billing client's e method is called, and
 * when e returns null or the client turns out not ready, a result goes to the activity's b method.
 */
package app.level;

import android.widget.Button;

import b.a.a.a.y;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.galvedex.measure.LevelActivity;
import com.galvedex.measure.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class SkuDetailsListener {

    public final /* synthetic */ LevelActivity f$0;

    public /* synthetic */ SkuDetailsListener(LevelActivity levelActivity) {
        this.f$0 = levelActivity;
    }


    public final void onSkuDetailsFetched(BillingResult billingResult, List list) {
        BillingFlowParams billingFlowParams;
        BillingResult queryPurchases;
        LevelActivity levelActivity = this.f$0;
        Intrinsics.checkNotNullParameter(levelActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A non-zero billingResult.a makes the removeAd button visible, since setVisibility(0) is
        // View.VISIBLE, and skips storing params.
        if (billingResult.a != 0) {
            ((Button) levelActivity.findViewById(R.id.removeAd)).setVisibility(0);
        } else if (!(list != null ? list : EmptyList.INSTANCE).isEmpty()) {
            // A null list or null first element stores null, after which BuyClickListener ignores
            // clicks.
            if (list == null) {
                billingFlowParams = null;
            } else {
                SkuDetails skuDetails = (SkuDetails) list.get(0);
                if (skuDetails == null) {
                    billingFlowParams = null;
                } else {
                    // The params wrap the first SKU alone; any further SKUs in the list are
                    // dropped.
                    ArrayList<SkuDetails> arrayList = new ArrayList<>();
                    arrayList.add(skuDetails);
                    if (!arrayList.isEmpty()) {
                        int size = arrayList.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            if (arrayList.get(i2) == null) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                        }
                        // With more than one SKU, all must share the first SKU's type and c()
                        // value, unless either side is play_pass_subs; a mismatch throws
                        // IllegalArgumentException.
                        if (arrayList.size() > 1) {
                            SkuDetails skuDetails2 = arrayList.get(0);
                            String skuType = skuDetails2.getType();
                            int size2 = arrayList.size();
                            for (int i3 = 0; i3 < size2; i3++) {
                                SkuDetails skuDetails3 = arrayList.get(i3);
                                if (!skuType.equals("play_pass_subs") && !skuDetails3.getType().equals("play_pass_subs") && !skuType.equals(skuDetails3.getType())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String packageName = skuDetails2.c();
                            int size3 = arrayList.size();
                            for (int i4 = 0; i4 < size3; i4++) {
                                SkuDetails skuDetails4 = arrayList.get(i4);
                                if (!skuType.equals("play_pass_subs") && !skuDetails4.getType().equals("play_pass_subs") && !packageName.equals(skuDetails4.c())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        // a is set when the SKU's c() has text, which makes BuyClickListener
                        // require the client's j flag; b, c, d, e and g are cleared.
                        BillingFlowParams billingFlowParams2 = new BillingFlowParams();
                        billingFlowParams2.a = !arrayList.get(0).c().isEmpty();
                        billingFlowParams2.b = null;
                        billingFlowParams2.d = null;
                        billingFlowParams2.c = null;
                        billingFlowParams2.e = 0;
                        billingFlowParams2.f = arrayList;
                        billingFlowParams2.g = false;
                        billingFlowParams = billingFlowParams2;
                    } else {
                        throw new IllegalArgumentException("SkuDetails must be provided.");
                    }
                }
            }
            // Reached only for code 0 with a non-empty list, so an empty result keeps whatever
            // params were stored before.
            levelActivity.billingListener = billingFlowParams;
        }
        // This part runs for failed queries too.
        BillingClient billingClient = levelActivity.billingClient;
        if (billingClient != null) {
            // A client that is not ready ends the method without any callback.
            if (billingClient.isReady()) {
                BillingClient billingClient2 = levelActivity.billingClient;
                if (billingClient2 != null) {
                    BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient2;
                    if (!billingClientImpl.isReady()) {
                        queryPurchases = b.a.a.a.p.m;
                    } else {
                        // e gets a j task for "inapp", 30000L, a y bound to the activity and the
                        // client's b(); a non-null return ends the method, and null falls back to
                        // d().
                        if (billingClientImpl.e(new b.a.a.a.j(billingClientImpl, "inapp", levelActivity), 30000L, new y(levelActivity), billingClientImpl.b()) != null) {
                            return;
                        }
                        queryPurchases = billingClientImpl.d();
                    }
                    // The activity's b receives p.m or the result of d(), with null as the second
                    // argument.
                    levelActivity.b(queryPurchases, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            return;
        }
        // A null billingClient throws as a Kotlin lateinit access; throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
