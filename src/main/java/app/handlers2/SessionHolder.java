/*
 * Pairs a run flag, which stays true until stop, with a cancellation callback built on this
 * holder.
 */
package app.handlers2;

/** Holds a session: its task runs until the session's request is cancelled. */
public final class SessionHolder {
    public static final class Task {
        /**
         * volatile, so a stop made on one thread is seen by a loop checking the flag on another
         * thread.
         */
        public volatile boolean running = true;

        public void stop() {
            running = false;
        }
    }

    public final Task task = new Task();

    public requests.RequestBridge.RequestCallback cancellation() {
        return new ChannelDispatcher(this, 0);
    }
}
