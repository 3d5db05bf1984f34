/*
 * It has a single abstract method, so a lambda or method reference can supply the conversion.
 */
package q3;

/** Turns an event into the bytes that are sent. */
public interface e_2 {
    Object apply(Object o);
}
