/*
 * A sign-in reply type; its success and error come from pigeon.Reply.
 */
package signin;

public final class ScopeGrantReply extends SignInMessages.Reply {
    public ScopeGrantReply(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
