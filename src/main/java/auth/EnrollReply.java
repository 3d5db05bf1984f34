/*
 * Adds nothing to CompletionReply: the constructor passes its arguments straight through.
 */
package auth;

public final class EnrollReply extends authapi.CompletionReply {
    public EnrollReply(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
