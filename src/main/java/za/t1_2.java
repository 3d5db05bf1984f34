/*
 * An l1_2 adding nothing; a distinct type, so j_2 accepts only it.
 */
package za;

public final class t1_2 extends l1_2 {
    public t1_2(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
