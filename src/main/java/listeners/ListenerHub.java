package listeners;

import java.util.ArrayList;
import java.util.List;

import observables.Listener;
import observables.Observable;

/** Subscribes listeners to its delegate; while the delegate can cancel, they are kept as pending. */
public final class ListenerHub {
    public final Observable delegate;
    public final List<Listener> pending = new ArrayList<>();

    public ListenerHub(Observable delegate) {
        this.delegate = delegate;
    }

    /** What listeners subscribe through. */
    public Observable observable() {
        return new app.handlers2.ChannelDispatcher(this, 0);
    }
}
