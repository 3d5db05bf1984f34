/*
 * Both types have a single method, so a lambda can serve as the critical section.
 */
package sync;

/** Runs a critical section under the store's lock. */
public interface Guard {
    interface CriticalSection {
        Object flushEntries();
    }

    Object runCriticalSection(CriticalSection section);
}
