/*
 * Stand-in for Play Billing's purchase history listener.
 */
package b.a.a.a;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface h {
    void d(g result, List<PurchaseHistoryRecord> records);
}
