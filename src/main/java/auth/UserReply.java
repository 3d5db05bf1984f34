/*
 * Used for user replies, and adds nothing to CompletionReply: the constructor passes its arguments
 * straight through.
 */
package auth;

public final class UserReply extends authapi.CompletionReply {
    public UserReply(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
