/*
 * Groups the message types of the web view bridge and sends events to Dart. FlutterApi.send builds
 * the channel name from its own runtime class and hands off to the static send, which turns each
 * argument into a plain value or an InstanceManager id before posting the list on a
 * MessageChannel.
 */
package webview;

import java.util.ArrayList;

import messaging.MessageChannel;

public final class WebViewApi {

    public static ArrayList<Object> wrapError(Throwable exception) {
        return pigeon.ResultEnvelope.wrapError(exception);
    }

    /** Sends a FlutterApi event's arguments as a list, each object as its id; Dart's answer goes to reply. */
    public static void send(MessageChannel.Messenger messenger, String channel, MessageChannel.ReplyHandler reply, Object... args) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object arg : args) {
            // Null, strings, numbers and booleans go as they are; any other object is replaced by
            // its id, which identifierOf creates on first sight, so the object stays in the shared
            // store afterwards.
            list.add(arg == null || arg instanceof String || arg instanceof Number || arg instanceof Boolean ? arg : InstanceManager.instance.identifierOf(arg));
        }
        new MessageChannel(messenger, channel).send(list, reply);
    }

    public interface Reply extends MessageChannel.ReplyHandler {}
    public interface BooleanResult { void success(Boolean result); }
    public interface BooleanCallbacks { interface Reply extends MessageChannel.ReplyHandler {} }
    public interface ViewCallbacks { interface Reply extends MessageChannel.ReplyHandler {} }
    public interface ClientCallbacks { interface Reply extends MessageChannel.ReplyHandler {} }
    public interface ChromeCallbacks { interface Reply extends MessageChannel.ReplyHandler {} }
    public interface WebViewClientHost {}
    public interface ClientHostApi {}
    public interface CookieManagerHost {}
    public interface FileSystemHost {}
    public interface GeolocationHost {}
    public interface PermissionHost {}
    public interface WebSettingsHost {}

    public static class FlutterApi {
        public interface VoidCallback extends MessageChannel.ReplyHandler {}

        private final MessageChannel.Messenger messenger;

        public FlutterApi(MessageChannel.Messenger messenger) {
            this.messenger = messenger;
        }

        /** Sends on "<class name>.<event>". */
        void send(String event, MessageChannel.ReplyHandler reply, Object... args) {
            // getClass() is the runtime class, so for a plain FlutterApi the event onPageStarted
            // goes on webview.WebViewApi.FlutterApi.onPageStarted, the '$' of the nested name
            // becoming a dot; a subclass sends under its own name.
            WebViewApi.send(messenger, getClass().getName().replace('$', '.') + "." + event, reply, args);
        }
    }
}
