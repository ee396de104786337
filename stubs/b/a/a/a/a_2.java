package b.a.a.a;

/**
 * Stand-in for Play Billing's acknowledge params: a, the purchase token.
 */
public final class a_2 {
    public String a;
}
