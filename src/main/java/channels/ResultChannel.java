/*
 * Declares only an empty listener interface, with no delivery code.
 */
package channels;

/** A channel that delivers a result to its listener. */
public final class ResultChannel {

    public interface Listener {
    }
}
