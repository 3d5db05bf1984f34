/*
 * A pigeon reply that the image picker answers later with the picked URIs.
 */
package picker;

public class PickReply extends pigeon.Reply {
    public PickReply(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
