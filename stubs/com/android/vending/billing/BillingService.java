/*
 * Stand-in for Play Store's in-app billing service, which the client binds through
 * "com.android.vending.billing.InAppBillingService.BIND". It sells the in-app products of its
 * catalogue and knows only the purchases made here: unpaid at first, no purchases and an empty
 * history. The buy screen's part, paying, is complete(), which only a test calls.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingService extends Service {
    /** Price by product id of the products on sale. */
    public static final Map<String, String> catalogue = new HashMap<>();
    /** The purchases made, by purchase token. */
    public static final Map<String, JSONObject> purchases = new LinkedHashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return new Stub();
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    /** The buy screen paid: records the purchase of the product that buyIntent names and gives the screen's result. */
    public static Intent complete(Intent buyIntent) throws JSONException {
        String token = UUID.randomUUID().toString();
        JSONObject purchase = new JSONObject()
                .put("orderId", "GPA." + purchases.size())
                .put("packageName", buyIntent.getStringExtra("packageName"))
                .put("productId", buyIntent.getStringExtra("productId"))
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 0)
                .put("purchaseToken", token)
                .put("acknowledged", false);
        purchases.put(token, purchase);
        return new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase.toString());
    }

    /** The service's binder, called in this process. */
    public final class Stub extends Binder {

        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return apiVersion <= 9 && "inapp".equals(type) ? 0 : 3;
        }

        /**
         * Each detail carries only productId, type, price and packageName, whereas Play Store's
         * details also carry fields such as title, description and price_amount_micros.
         */
        public Bundle getSkuDetails(String packageName, String type, List<String> skus) throws JSONException {
            ArrayList<String> details = new ArrayList<>();
            for (String sku : skus) {
                if ("inapp".equals(type) && catalogue.containsKey(sku)) {
                    details.add(new JSONObject().put("productId", sku).put("type", type)
                            .put("price", catalogue.get(sku)).put("packageName", packageName).toString());
                }
            }
            Bundle bundle = response(0);
            bundle.putStringArrayList("DETAILS_LIST", details);
            return bundle;
        }

        public Bundle getBuyIntent(String packageName, String sku, String type, Bundle extras) {
            if (!catalogue.containsKey(sku)) {
                return response(4);
            }
            for (JSONObject purchase : purchases.values()) {
                if (sku.equals(purchase.optString("productId"))) {
                    return response(7);
                }
            }
            Intent buy = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                    .putExtra("packageName", packageName).putExtra("productId", sku);
            Bundle bundle = response(0);
            bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(BillingService.this, 0, buy, PendingIntent.FLAG_IMMUTABLE));
            return bundle;
        }

        /**
         * Only INAPP_PURCHASE_DATA_LIST is filled, whereas Play Store's reply also carries
         * INAPP_PURCHASE_ITEM_LIST and INAPP_DATA_SIGNATURE_LIST, so no purchase here has a
         * signature.
         */
        public Bundle getPurchases(String packageName, String type) {
            ArrayList<String> owned = new ArrayList<>();
            for (JSONObject purchase : purchases.values()) {
                if ("inapp".equals(type) && packageName.equals(purchase.optString("packageName"))) {
                    owned.add(purchase.toString());
                }
            }
            Bundle bundle = response(0);
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", owned);
            return bundle;
        }

        /** Nothing bought here is ever consumed, so the history is the purchases. */
        public Bundle getPurchaseHistory(String packageName, String type) {
            return getPurchases(packageName, type);
        }

        public Bundle acknowledgePurchase(String packageName, String token) throws JSONException {
            JSONObject purchase = purchases.get(token);
            if (purchase == null) {
                return response(8);
            }
            purchase.put("acknowledged", true);
            return response(0);
        }
    }
}
