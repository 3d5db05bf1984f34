package core;

import java.util.ArrayList;

import messaging.MessageChannel.ReplyHandler;

/** Replies when a core task completes: [result], or the error envelope. */
public class ReplyForwarder implements com.google.android.gms.tasks.OnCompleteListener<Object> {
    private final ArrayList<Object> wrapped;
    private final ReplyHandler reply;

    public ReplyForwarder(ArrayList<Object> wrapped, ReplyHandler reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Object> task) {
        if (task.isSuccessful()) {
            wrapped.add(0, task.getResult());
            reply.reply(wrapped);
        } else {
            reply.reply(pigeon.ResultEnvelope.wrapError(task.getException()));
        }
    }
}
