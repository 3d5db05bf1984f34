// Stand-in for the Flutter engine's side of the message channels: the engine routes a message by
// channel name to the handler set on that name, and hands the handler's reply back to the sender.
// No codec: the objects pass as they are.
package messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageChannel {

    public interface MessageHandler {
        void handleMessage(Object message, ReplyHandler reply);
    }

    public interface ReplyHandler {
        void reply(Object reply);
    }

    /** The engine: the handler of each channel name, and the activity's results for its plugins. */
    public static final class Messenger {
        private final Map<String, MessageHandler> handlers = new HashMap<>();
        private final List<ActivityListener> activityListeners = new ArrayList<>();

        public synchronized void setMessageHandler(String channel, MessageHandler handler) {
            handlers.put(channel, handler);
        }

        /** A channel with no handler answers null, as the engine does. */
        public void send(String channel, Object message, ReplyHandler reply) {
            MessageHandler handler;
            synchronized (this) {
                handler = handlers.get(channel);
            }
            if (handler != null) {
                // The handler runs on the sender's thread before send returns, whereas the Flutter
                // engine delivers messages asynchronously.
                handler.handleMessage(message, reply);
            } else if (reply != null) {
                reply.reply(null);
            }
        }

        public void addActivityListener(ActivityListener listener) {
            activityListeners.add(listener);
        }

        /** Hands an activity result to the plugins; true when one took it. */
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            for (ActivityListener listener : activityListeners) {
                // This loop stops at the first listener that takes the result, as does the
                // permission loop below; Flutter's embedding offers the result to every listener.
                if (listener.onActivityResult(requestCode, resultCode, data)) {
                    return true;
                }
            }
            return false;
        }

        /** Hands a permission result to the plugins; true when one took it. */
        public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (ActivityListener listener : activityListeners) {
                if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** What a plugin registers to receive the activity's results. */
    public interface ActivityListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);

        default boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            return false;
        }
    }

    /** Wraps a handler: each incoming message gets a PigeonReply that hands the reply back. */
    public static final class IncomingHandler implements MessageHandler {
        private final MessageHandler handler;

        public IncomingHandler(MessageHandler handler) {
            this.handler = handler;
        }

        @Override
        public void handleMessage(Object message, ReplyHandler reply) {
            handler.handleMessage(message, new PigeonReply(reply));
        }

        public static final class PigeonReply implements ReplyHandler {
            private final ReplyHandler sender;

            public PigeonReply(ReplyHandler sender) {
                this.sender = sender;
            }

            @Override
            public void reply(Object reply) {
                if (sender != null) {
                    sender.reply(reply);
                }
            }
        }
    }

    private final Messenger messenger;
    private final String name;

    public MessageChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new IncomingHandler(handler));
    }

    public void send(Object message, ReplyHandler reply) {
        messenger.send(name, message, reply);
    }
}
