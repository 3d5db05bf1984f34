/*
 * Adds app-name listing and reply forwarding to the core plugin.
 */
package appcore;

/** The core plugin as the host of its core tasks. */
public class TaskRunner extends core.CorePlugin implements CoreApi.TaskApiHost {
    public java.util.List<String> appNames() {
        // Copies the names out of the shared map, so later changes don't affect the returned list;
        // the order is not defined.
        return new java.util.ArrayList<>(apps.keySet());
    }

    public void forward(com.google.android.gms.tasks.TaskCompletionSource source, core.ReplyForwarder reply) {
        completeWith(source, reply);
    }
}
