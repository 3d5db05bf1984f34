/*
 * Pairs one handler with one provider, whichever arrives first. The lock guards only the swap of
 * the two fields, and the handler is called outside it, so a slow handler holds no lock while it
 * runs.
 */
package deferred;

/** A value that arrives later: its handler gets the provider when it does (at once if it has). */
public final class DeferredValue {
    public interface Handler {
        void handle(ValueProvider provider);
    }

    private ValueProvider provider;
    private Handler handler;

    public void whenAvailable(Handler handler) {
        ValueProvider now;
        synchronized (this) {
            now = provider;
            this.handler = handler;
        }
        // If set() already ran, the handler fires at once; otherwise set() calls it later. A
        // second whenAvailable replaces the earlier handler.
        if (now != null) {
            handler.handle(now);
        }
    }

    public void set(ValueProvider provider) {
        Handler waiting;
        synchronized (this) {
            this.provider = provider;
            waiting = handler;
        }
        if (waiting != null) {
            waiting.handle(provider);
        }
    }
}
