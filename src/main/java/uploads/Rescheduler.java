/*
 * Holds the event store and the scheduler. ensureScheduled hands the store a handler built around
 * this object, to be run as the store's critical section.
 */
package uploads;

/** At start, schedules every stored destination again, as one critical section of the store. */
public final class Rescheduler {
    public interface Scheduler {
        void schedule(contexts.Destination destination, int attempt);
    }

    public final persistence.EventStore store;
    public final Scheduler scheduler;

    public Rescheduler(persistence.EventStore store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public void ensureScheduled() {
        store.runCriticalSection(new bridge.PluginHandler(this, 0));
    }
}
