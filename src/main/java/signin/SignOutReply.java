/*
 * Another sign-in reply type; its success and error come from pigeon.Reply.
 */
package signin;

public class SignOutReply extends SignInMessages.Reply {
    public SignOutReply(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
