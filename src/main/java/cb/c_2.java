/*
 * Keeps running storage tasks in one static map by handle, and turns a task into a snapshot map.
 */
package cb;

import java.util.Map;

import tasks.ManagedTask;

/** A storage task that the plugin started, kept under its handle. */
public final class c_2 {
    static final Map<Integer, c_2> inFlight = new java.util.concurrent.ConcurrentHashMap<>();
    public final ManagedTask j;

    c_2(ManagedTask j) {
        this.j = j;
    }

    public static c_2 c(int handle) {
        // Returns null for a handle that was never stored.
        return inFlight.get(handle);
    }

    /** The snapshot: the task itself, which f reads. */
    public ManagedTask d() {
        return j;
    }

    /** A snapshot as a map: the task's state and the bytes it stored. */
    public static Map<String, Object> f(ManagedTask task) {
        // bytesTransferred is the task's result only when the task succeeded; otherwise it is 0.
        return Map.of("state", task.state, "bytesTransferred", task.isSuccessful() ? task.getResult() : 0);
    }
}
