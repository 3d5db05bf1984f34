/*
 * Stores each session event under the "cct" destination, stamped with wall-clock time, after the
 * transformer has turned it into bytes.
 */
package a9;

/** The session event logger: each event goes to the event store, encoded by the transformer. */
public final class k_2 {
    public final persistence.EventStore store;
    public final q3.e_2 transformer = new crashlytics.reporting.MessageHandlerDispatcher(this, 0);

    public k_2(persistence.EventStore store) {
        this.store = store;
    }

    public void log(z_2 event) {
        // The transformer's result must be a byte array, or this cast throws.
        store.persist(new contexts.Destination("cct"), "FIREBASE_APPQUALITY_SESSION", System.currentTimeMillis(),
                (byte[]) transformer.apply(event), java.util.Collections.emptyMap());
    }
}
