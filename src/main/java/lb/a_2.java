/*
 * Adds a string-writing method, returning a Boolean, to the preferences host.
 */
package lb;

/** The preferences host without options; c stores a string. */
public interface a_2 extends b_2.b_3 {
    Boolean c(String key, String value);
}
