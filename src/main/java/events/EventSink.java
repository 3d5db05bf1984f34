/*
 * Forwards error messages to the Dart side as error envelopes on its message channel. listener()
 * builds the EventSinkListener view of this sink.
 */
package events;

/** The Dart side's end of an event stream: errors go out on its channel. */
public record EventSink(messaging.MessageChannel channel) {
    public interface EventSinkListener {
        void onError(String message);
    }

    public EventSinkListener listener() {
        return new app.handlers2.ChannelDispatcher(this, 0);
    }

    public void handleError(String message) {
        // Each error goes out with code "error", the given message, no details and no reply
        // handler.
        channel.send(pigeon.ResultEnvelope.wrapError("error", message, null), null);
    }
}
