package b.b.b.a.e.a;

/**
 * Stand-in for Google Mobile Ads' initialisation listener.
 */
public final class g4 {
}
