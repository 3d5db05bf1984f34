/*
 * Holds the client factory and FlutterApi for web view clients, and defines a WebViewClient that
 * reports page starts and finishes to Dart with only the URL, leaving out the WebView and favicon.
 */
package webview;

import android.graphics.Bitmap;
import android.webkit.*;

import app.handlers2.ChannelDispatcher;
import bridge.PluginHandler;
import bridge.ReplyRelay;

public final class WebViewClientHostApi implements WebViewApi.WebViewClientHost {
    public final InstanceManager instanceManager = InstanceManager.instance;
    public final ClientHostApiImpl.ClientCreator clientFactory;
    public final WebViewApi.FlutterApi flutterApi;

    public WebViewClientHostApi(ClientHostApiImpl.ClientCreator clientFactory, WebViewApi.FlutterApi flutterApi) {
        this.clientFactory = clientFactory;
        this.flutterApi = flutterApi;
    }

    public static class WebViewClientImpl extends WebViewClient {
        final WebViewApi.FlutterApi flutterApi;

        public WebViewClientImpl(WebViewApi.FlutterApi flutterApi) {
            this.flutterApi = flutterApi;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The URL is a String, so WebViewApi.send passes it unchanged; the reply handler wraps
            // a callback that does nothing.
            flutterApi.send("onPageStarted", new ChannelDispatcher((WebViewApi.FlutterApi.VoidCallback) reply -> {}, 0), url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            flutterApi.send("onPageFinished", new PluginHandler(new ReplyRelay(reply -> {}), 15), url);
        }
    }

    /**
     * Adds no behaviour, so it reports the same two events as its parent.
     */
    public static final class WebViewClientCompatImpl extends WebViewClientImpl {
        public WebViewClientCompatImpl(WebViewApi.FlutterApi flutterApi) {
            super(flutterApi);
        }
    }
}
