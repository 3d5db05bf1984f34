/*
 * One shared set; copy-on-write lets tasks join from any thread while others iterate over a
 * snapshot.
 */
package tasks;

/** The storage tasks in flight: a task joins when it starts and leaves when a listener hears its end. */
public final class TaskRegistry extends java.util.concurrent.CopyOnWriteArraySet<ManagedTask> {
    public static final TaskRegistry instance = new TaskRegistry();
}
