/*
 * Lets a pigeon reply act as the billing result callback, with no behaviour of its own.
 */
package billing;

import java.util.ArrayList;

import messaging.MessageChannel;

/** Replies a call's result as [result], or its error envelope. */
public class ResultReply extends pigeon.Reply implements BillingMessages.ResultCallback {
    public ResultReply(ArrayList<Object> wrapped, MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
