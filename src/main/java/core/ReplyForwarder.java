/*
 * Replies once a core task finishes: success with the task's result, or an error with its
 * exception.
 */
package core;

import java.util.ArrayList;

import messaging.MessageChannel.ReplyHandler;

/** Replies when a core task completes: [result], or the error envelope. */
public class ReplyForwarder extends pigeon.Reply implements com.google.android.gms.tasks.OnCompleteListener<Object> {
    public ReplyForwarder(ArrayList<Object> wrapped, ReplyHandler reply) {
        super(wrapped, reply);
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Object> task) {
        if (task.isSuccessful()) {
            success(task.getResult());
        } else {
            // A cancelled task is not successful and has no exception, so it reaches this branch
            // with null.
            error(task.getException());
        }
    }
}
