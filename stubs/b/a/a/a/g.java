/*
 * Stand-in for Play Billing's result type: a response code (0 is OK) and a debug message.
 */
package b.a.a.a;

public class g {
    public int a;
    public String b = "";
}
