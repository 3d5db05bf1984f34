/*
 * Declares a single subscription method that takes a Listener.
 */
package observables;

public interface Observable {
    void subscribe(Listener l);
}
