/*
 * Handles create messages from Dart. It builds a WebView, registers the view and its settings in
 * the shared InstanceManager under the two ids given, and replies with a one-element list holding
 * null, or with a wrapped error.
 */
package nb;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import messaging.MessageChannel;

import webview.InstanceManager;

/** Creates WebViews: [webViewId, settingsId] keeps a d1_2.a_2 and its WebSettings under the two ids. */
public final class WebViewHostApi implements MessageChannel.MessageHandler {
    final Context context;
    final d1_2 flutterApi;

    public WebViewHostApi(Context context, d1_2 flutterApi) {
        this.context = context;
        this.flutterApi = flutterApi;
    }

    @Override
    public void handleMessage(Object message, MessageChannel.ReplyHandler reply) {
        ArrayList<Object> wrapped = new ArrayList<>();
        // This cast runs outside the try; missing elements or non-numeric ids below throw inside
        // it and are replied as an error.
        List<?> args = (List<?>) message;
        try {
            d1_2.a_2 view = new d1_2.a_2(context, flutterApi);
            // longValue() widens the ids, so either Integer or Long from the codec works.
            InstanceManager.instance.b(view, ((Number) args.get(0)).longValue());
            InstanceManager.instance.b(view.getSettings(), ((Number) args.get(1)).longValue());
            // Index 0 holds the absent result, so success is sent as [null].
            wrapped.add(0, null);
        } catch (Throwable exception) {
            wrapped = k_2.a(exception);
        }
        reply.reply(wrapped);
    }
}
