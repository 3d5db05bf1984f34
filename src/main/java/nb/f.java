/*
 * Sends WebViewClient events to Dart on three channels, each carrying the client, the view and the
 * event's data. The given callback is wrapped in a reply handler before sending.
 */
package nb;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.handlers2.ChannelHandler;

import crashlytics.reporting.MessageHandlerDispatcher;

import messaging.MessageChannel;

/** The WebViewClients' FlutterApi. */
public final class f {
    final MessageChannel.Messenger a;

    public f(MessageChannel.Messenger a) {
        this.a = a;
    }

    public void a(g_2.b_2 client, WebView view, String url, k_2.x_2.a_2 callback) {
        // Arguments go out in this order, so the Dart side reads them as client, view, url.
        k_2.b(a, "nb.WebViewClientFlutterApi.onPageStarted", new ChannelHandler(callback, 16), client, view, url);
    }

    public void b(g_2.b_2 client, WebView view, String url, k_2.x_2.a_2 callback) {
        k_2.b(a, "nb.WebViewClientFlutterApi.onPageFinished", new MessageHandlerDispatcher(callback, 8), client, view, url);
    }

    public void c(g_2.b_2 client, WebView view, HttpAuthHandler handler, String host, String realm, k_2.x_2.a_2 callback) {
        // The auth event adds the handler, host and realm after the client and the view.
        k_2.b(a, "nb.WebViewClientFlutterApi.onReceivedHttpAuthRequest", new ChannelHandler(callback, 16), client, view, handler, host, realm);
    }
}
