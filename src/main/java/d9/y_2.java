package d9;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.HashMap;
import java.util.HashSet;

import tasks.ManagedTask;

/** A storage task as its failure listeners see it. */
public final class y_2 {
    /** The task's failure snapshot. */
    public final class a_2 {
        public Exception a() {
            return task.getException();
        }
    }

    public static final HashMap<Integer, HashSet<Integer>> j = ManagedTask.validTransitions;

    public final ManagedTask task;

    public y_2(ManagedTask task) {
        this.task = task;
    }

    /** The listener hears the failure when the task fails (at once if it has). */
    public y_2 addOnFailureListener(OnFailureListener listener) {
        task.addOnCompleteListener(t -> {
            if (task.state == ManagedTask.FAILURE) {
                new app.handlers2.ChannelHandler(this, 0).c(listener, new a_2());
            }
        });
        return this;
    }
}
