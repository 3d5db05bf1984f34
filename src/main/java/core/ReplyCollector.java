/*
 * Adds nothing to ReplyForwarder: the constructor passes its arguments straight through.
 */
package core;

/** ReplyForwarder under its other name. */
public final class ReplyCollector extends ReplyForwarder {
    public ReplyCollector(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
