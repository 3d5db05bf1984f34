/*
 * Holds the listeners for one kind of task end and hands each one to the dispatcher with the
 * task's snapshot. Raising records the snapshot and tells every listener; a listener added after
 * that is told at once, so late listeners are not missed.
 */
package tasks;

import java.util.ArrayList;

/** The listeners of one kind of end of a task, told through the dispatcher; the task's lock guards it. */
public final class ListenerQueue {
    public interface Dispatcher {
        void completeTask(Object listener, Object snapshot);
    }

    private final Dispatcher dispatcher;
    private final ArrayList<Object> listeners = new ArrayList<>();
    /** Set once raised: a listener added later is told at once. */
    private Object snapshot;

    ListenerQueue(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    void add(Object listener) {
        listeners.add(listener);
        // Before a raise, the listener just waits in the list.
        if (snapshot != null) dispatcher.completeTask(listener, snapshot);
    }

    void raise(Object snapshot) {
        this.snapshot = snapshot;
        // Listeners stay in the list after the raise.
        for (Object listener : listeners) dispatcher.completeTask(listener, snapshot);
    }
}
