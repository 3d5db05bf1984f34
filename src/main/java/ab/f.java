/*
 * Adds no behaviour: the constructor passes the wrapped list and reply handler straight to
 * ReplyForwarder.
 */
package ab;

/** core.ReplyForwarder under its obfuscated name. */
public final class f extends core.ReplyForwarder {
    public f(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }
}
