/*
 * Stand-in for Play Billing's purchases query timeout: reports SERVICE_TIMEOUT.
 */
package b.a.a.a;

public final class y implements Runnable {
    private final i a;

    public y(i listener) {
        a = listener;
    }

    @Override
    public void run() {
        a.b(p.n, null);
    }
}
