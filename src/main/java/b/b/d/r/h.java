/*
 * A single method, a(), yields the whole agent as one string.
 */
package b.b.d.r;

/**
 * Publishes the user agent: the library versions as "name/version" pairs.
 */
public interface h {
    String a();
}
