/*
 * A reply subclass that passes the wrapped list and the reply handler to its parent.
 */
package hb;

public final class i_2 extends signin.SignInMessages.Reply {
    public i_2(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
