/*
 * Marker type for subscribers passed to Observable.subscribe.
 */
package observables;

public interface Listener {
}
