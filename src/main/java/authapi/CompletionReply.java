package authapi;

import java.util.ArrayList;

import messaging.MessageChannel.ReplyHandler;

public class CompletionReply {
    private final ArrayList<Object> wrapped;
    private final ReplyHandler reply;

    public CompletionReply(ArrayList<Object> wrapped, ReplyHandler reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    public void success(Object result) {
        wrapped.add(0, result);
        reply.reply(wrapped);
    }

    public void error(Throwable error) {
        reply.reply(AuthMessages.wrapError(error));
    }
}
