package b.a.a.a;

/**
 * Stand-in for Play Billing's result type: a response code (0 is OK) and a debug message.
 */
public class g {
    public int a;
    public String b = "";
}
