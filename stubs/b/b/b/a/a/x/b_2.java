/*
 * Stand-in for Google Mobile Ads' interstitial load callback: a on failure, b with the loaded ad.
 */
package b.b.b.a.a.x;

import b.b.b.a.a.k;

public abstract class b_2 {
    public void a(k error) {
    }

    public void b(a_2 ad) {
    }
}
