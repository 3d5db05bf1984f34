/*
 * Gives ReplyForwarder a second type, ListReplyHandler, which adds no behaviour and passes its
 * arguments straight through.
 */
package appcore;

public final class CoreReplies {
    /** core.ReplyForwarder under its other name. */
    public static final class ListReplyHandler extends core.ReplyForwarder {
        public ListReplyHandler(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
            super(wrapped, reply);
        }
    }
}
