/*
 * Stand-in for Play Billing's purchases listener: purchases updated or queried.
 */
package b.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i {
    void b(g result, List<Purchase> purchases);
}
