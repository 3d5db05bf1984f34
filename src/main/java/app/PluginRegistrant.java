package app;

import android.app.Activity;

import messaging.MessageChannel;

/**
 * The start: what the Flutter engine calls. It creates every host object once and sets each
 * channel branch of the dispatchers on its channel, "<package>.<Interface>.<method>".
 */
public final class PluginRegistrant {

    public static void registerWith(MessageChannel.Messenger messenger, Activity activity) {
        registerWebView(messenger, activity);
        registerWebViewNb(messenger, activity);
        registerFramework(messenger, activity);
        registerAuth(messenger, activity);
        registerSignIn(messenger, activity);
        registerPicker(messenger, activity);
        registerBilling(messenger, activity);
        registerStorage(messenger, activity);
        registerCore(messenger, activity);
    }

    // W: WebView
    private static void registerWebView(MessageChannel.Messenger messenger, Activity activity) {
    }

    // W: WebView, the nb hosts
    private static void registerWebViewNb(MessageChannel.Messenger messenger, Activity activity) {
    }

    // A: Firebase Auth
    private static void registerAuth(MessageChannel.Messenger messenger, Activity activity) {
    }

    // G: Google Sign-In
    private static void registerSignIn(MessageChannel.Messenger messenger, Activity activity) {
    }

    // P: image picker
    private static void registerPicker(MessageChannel.Messenger messenger, Activity activity) {
    }

    // B: in-app billing
    private static void registerBilling(MessageChannel.Messenger messenger, Activity activity) {
    }

    // D: preferences, paths, downloads
    private static void registerStorage(MessageChannel.Messenger messenger, Activity activity) {
    }

    // C: Firebase core and storage tasks
    private static void registerCore(MessageChannel.Messenger messenger, Activity activity) {
    }

    // R and M: crash reports, event transport and framework callbacks (no channel jobs; kept only if needed)
    private static void registerFramework(MessageChannel.Messenger messenger, Activity activity) {
    }

    private static void set(MessageChannel.Messenger messenger, String channel, MessageChannel.MessageHandler handler) {
        new MessageChannel(messenger, channel).setMessageHandler(handler);
    }
}
