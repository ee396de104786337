/*
 * Stand-in for Play Billing's purchase flow params: f the SKUs; a, b, c, d, e, g the extras.
 */
package com.android.billingclient.api;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
