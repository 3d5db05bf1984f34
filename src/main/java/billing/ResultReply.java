package billing;

import java.util.ArrayList;

import messaging.MessageChannel;

/** Replies a call's result as [result], or its error envelope. */
public class ResultReply implements BillingMessages.ResultCallback {
    private final ArrayList<Object> wrapped;
    private final MessageChannel.ReplyHandler reply;

    public ResultReply(ArrayList<Object> wrapped, MessageChannel.ReplyHandler reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        wrapped.add(0, result);
        reply.reply(wrapped);
    }

    public void error(Throwable error) {
        reply.reply(BillingMessages.wrapError(error));
    }
}
