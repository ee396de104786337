/*
 * Stand-in for Play Billing's Purchase: the store's JSON, as text (a) and parsed (c).
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String a;
    public final JSONObject c;

    /**
     * Takes no signature, unlike Play Billing's Purchase(json, signature).
     */
    public Purchase(String json) throws JSONException {
        a = json;
        c = new JSONObject(json);
    }
}
