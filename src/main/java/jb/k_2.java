/*
 * A result reply that also satisfies the success interface; a(Throwable) forwards to the inherited
 * error method.
 */
package jb;

/** ResultReply on the obfuscated side; a is its error. */
public final class k_2 extends billing.ResultReply implements e_2.z_2 {
    public k_2(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }

    public void a(Throwable error) {
        error(error);
    }
}
