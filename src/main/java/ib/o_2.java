/*
 * A pick reply whose a(Throwable) forwards to the inherited error method.
 */
package ib;

public final class o_2 extends picker.PickReply {
    public o_2(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }

    public void a(Throwable e) {
        error(e);
    }
}
