/*
 * Hosts the chrome client that forwards a page's JavaScript dialogs to Dart. While enabled, each
 * dialog is sent with its result object wrapped in a reply handler, and the method returns true so
 * the WebView waits for that answer. While disabled it returns false, and the WebView shows its
 * default dialog.
 */
package webview;

import android.webkit.*;

import bridge.ChannelHandler;
import bridge.PluginHandler;
import bridge.ReplyRelay;

public final class ClientHostApiImpl implements WebViewApi.ClientHostApi {
    public final InstanceManager instanceManager = InstanceManager.instance;
    public final ClientCreator creator;
    public final ClientFlutterApi flutterApi;

    public ClientHostApiImpl(ClientCreator creator, ClientFlutterApi flutterApi) {
        this.creator = creator;
        this.flutterApi = flutterApi;
    }

    public static final class ClientCreator {}

    /** Once enabled, answers the JavaScript dialogs with Dart's answer. */
    public static final class HostedClient extends GeolocationApi.ChromeClient {
        /**
         * This field hides the superclass's enabled, so the dialogs and the geolocation prompt are
         * switched on separately.
         */
        public boolean enabled;

        public HostedClient(ClientFlutterApi flutterApi) {
            super(flutterApi);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            if (enabled) flutterApi.send("onJsPrompt", new PluginHandler(result, 0), url, message, defaultValue);
            return enabled;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            WebViewApi.BooleanCallbacks.Reply answer = ok -> {
                // Only an explicit true confirms; false or a null answer cancels the dialog.
                if (Boolean.TRUE.equals(ok)) result.confirm(); else result.cancel();
            };
            if (enabled) flutterApi.send("onJsConfirm", new ChannelHandler(answer, 9), url, message);
            return enabled;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // An alert has only OK, so any answer confirms it.
            if (enabled) flutterApi.send("onJsAlert", new PluginHandler(new ReplyRelay(r -> result.confirm()), 14), url, message);
            return enabled;
        }
    }
}
