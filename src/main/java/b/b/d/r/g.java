/*
 * Turns a T into a String; b_2 applies it to a Context.
 */
package b.b.d.r;

public interface g<T> {
    String a(T value);
}
