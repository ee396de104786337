/*
 * Stand-in for Play Billing's fixed results, with Play Billing's response codes, and the reading
 * of the store's answers.
 */
package b.a.a.a;

import android.os.Bundle;

import b.b.b.a.e.e.a_2;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

public final class p {
    public static final BillingResult b = r(-2, "Client does not support acknowledging purchases.");
    public static final BillingResult c = r(3, "Billing service unavailable on device.");
    public static final BillingResult d = r(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult g = r(-2, "Client does not support extra params.");
    public static final BillingResult h = r(-2, "Client does not support offer id token.");
    public static final BillingResult j = r(5, "Invalid purchase token.");
    public static final BillingResult k = r(6, "An internal error occurred.");
    public static final BillingResult l = r(0, "");
    public static final BillingResult m = r(-1, "Service connection is disconnected.");
    public static final BillingResult n = r(-3, "Timeout communicating with service.");
    public static final BillingResult o = r(-2, "Client does not support subscriptions.");
    public static final BillingResult p = r(-2, "Client does not support multi-item purchases.");

    public static BillingResult r(int code, String message) {
        BillingResult result = new BillingResult();
        result.a = code;
        result.b = message;
        return result;
    }

    /** The result that a store's answer carries. */
    public static BillingResult r(Bundle bundle) {
        return r(a_2.a(bundle, "BillingClient"), a_2.d(bundle, "BillingClient"));
    }

    /** The JSON items of an answer's list, each made into the given type. */
    public static <T> List<T> list(Bundle bundle, String key, Class<T> type) throws Exception {
        List<T> items = new ArrayList<>();
        // Only the JSON list is read here, whereas Play Billing's purchase query also takes each
        // purchase's signature from INAPP_DATA_SIGNATURE_LIST.
        List<String> jsons = bundle.getStringArrayList(key);
        if (jsons != null) {
            for (String json : jsons) {
                items.add(type.getConstructor(String.class).newInstance(json));
            }
        }
        return items;
    }
}
