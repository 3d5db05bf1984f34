package picker;

public class PickReply extends signin.SignInMessages.Reply {
    public PickReply(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
