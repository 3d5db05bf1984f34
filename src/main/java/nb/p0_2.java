/*
 * Sends a channel's JavaScript message to Dart with the channel and the text; the callback is
 * wrapped in a MessageHandlerDispatcher.
 */
package nb;

import crashlytics.reporting.MessageHandlerDispatcher;

import messaging.MessageChannel;

/** The JavaScript channels' FlutterApi. */
public final class p0_2 {
    final MessageChannel.Messenger a;

    public p0_2(MessageChannel.Messenger a) {
        this.a = a;
    }

    public void a(o0_2 channel, String message, k_2.p_2.a_2 callback) {
        k_2.b(a, "nb.JavaScriptChannelFlutterApi.postMessage", new MessageHandlerDispatcher(callback, 14), channel, message);
    }
}
