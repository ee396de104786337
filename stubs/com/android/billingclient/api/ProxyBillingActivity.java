/*
 * Stand-in for Play Billing's proxy activity: starts the store's BUY_INTENT and broadcasts its
 * outcome as PURCHASES_UPDATED.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
            try {
                startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                onActivityResult(100, RESULT_FIRST_USER, null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Intent outcome = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(getPackageName());
        if (data != null && data.getExtras() != null) {
            outcome.putExtras(data.getExtras());
        } else {
            outcome.putExtra("RESPONSE_CODE", resultCode == RESULT_CANCELED ? 1 : 6);
        }
        sendBroadcast(outcome);
        finish();
    }
}
