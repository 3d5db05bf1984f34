/*
 * A shared instance whose a() removes the wrapped ManagedTask from the global TaskRegistry.
 */
package d9;

/** The registry of storage tasks in flight (tasks.TaskRegistry). */
public final class z_2 {
    public static final z_2 c = new z_2();

    public void a(y_2 task) {
        tasks.TaskRegistry.instance.remove(task.task());
    }
}
