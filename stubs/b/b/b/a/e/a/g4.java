/*
 * Stand-in for Google Mobile Ads' initialisation listener.
 */
package b.b.b.a.e.a;

public final class g4 {
}
