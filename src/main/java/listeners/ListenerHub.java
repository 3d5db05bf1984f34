/*
 * Holds a delegate observable and a list of pending listeners. observable() returns an Observable
 * built by ChannelDispatcher from this hub.
 */
package listeners;

import observables.Observable;

/** Subscribes listeners to its delegate; while the delegate can cancel, they are kept as pending. */
public final class ListenerHub {
    public final Observable delegate;
    /**
     * Starts empty; nothing in this class adds to it.
     */
    public final java.util.List<observables.Listener> pending = new java.util.ArrayList<>();

    public ListenerHub(Observable delegate) {
        this.delegate = delegate;
    }

    public Observable observable() {
        return new app.handlers2.ChannelDispatcher(this, 0);
    }
}
