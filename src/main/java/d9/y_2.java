/*
 * Adapts a ManagedTask so that failure listeners ride on a completion listener. The completion
 * listener checks the task's state and hands the listener a snapshot that reads the task's
 * exception.
 */
package d9;

import tasks.ManagedTask;

/** A storage task as its failure listeners see it. */
public record y_2(ManagedTask task) {
    /** The task's failure snapshot. */
    public final class a_2 {
        public Exception a() {
            return task.getException();
        }
    }

    /** The listener hears the failure when the task fails (at once if it has). */
    public y_2 addOnFailureListener(com.google.android.gms.tasks.OnFailureListener listener) {
        task.addOnCompleteListener(t -> {
            // Completion fires on every end, but only the FAILURE state reaches the failure
            // listener.
            if (task.state == ManagedTask.FAILURE) {
                new app.handlers2.ChannelHandler(this, 0).c(listener, new a_2());
            }
        });
        return this;
    }
}
