/*
 * A further sign-in reply subtype with no behaviour of its own.
 */
package signin;

public final class TokenReply extends SignInMessages.Reply {
    public TokenReply(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
