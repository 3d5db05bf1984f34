/*
 * A sign-out reply that passes the wrapped list and the handler to SignOutReply.
 */
package hb;

public final class l_2 extends signin.SignOutReply {
    public l_2(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
