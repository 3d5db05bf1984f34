/*
 * Lets a handler answer a channel call later, through the stored reply handler.
 */
package pigeon;

import java.util.ArrayList;

import messaging.MessageChannel;

/** A reply that comes later: [value], or the error envelope. */
public class Reply {
    private final ArrayList<Object> wrapped;
    private final MessageChannel.ReplyHandler reply;

    public Reply(ArrayList<Object> wrapped, MessageChannel.ReplyHandler reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    /**
     * The value is inserted at index 0, so an empty list becomes [value] and any entries already
     * there follow it.
     */
    public void success(Object value) {
        wrapped.add(0, value);
        reply.reply(wrapped);
    }

    /**
     * The wrapped list is ignored here; a fresh three-element envelope is sent.
     */
    public void error(Throwable error) {
        reply.reply(ResultEnvelope.wrapError(error));
    }
}
