package events;

import messaging.MessageChannel;

/** The Dart side's end of an event stream: errors go out on its channel. */
public final class EventSink {
    public interface EventSinkListener {
        void onError(String message);
    }

    public final MessageChannel channel;

    public EventSink(MessageChannel channel) {
        this.channel = channel;
    }

    /** The listener that puts a source's errors on this sink. */
    public EventSinkListener listener() {
        return new app.handlers2.ChannelDispatcher(this, 0);
    }

    public void handleError(String message) {
        channel.send(pigeon.ResultEnvelope.wrapError("error", message, null), null);
    }
}
