/*
 * A CompletionReply whose a method forwards a Throwable to the inherited error method.
 */
package za;

public class l1_2 extends authapi.CompletionReply {
    public l1_2(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }

    public void a(Throwable error) {
        error(error);
    }
}
