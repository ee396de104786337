/*
 * Stand-in for Play Billing's acknowledge params: a, the purchase token.
 */
package b.a.a.a;

public final class a_2 {
    public String a;
}
