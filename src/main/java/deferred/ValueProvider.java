/*
 * Supplies the value that DeferredValue hands to its waiting handler.
 */
package deferred;

public interface ValueProvider {
    Object get();
}
