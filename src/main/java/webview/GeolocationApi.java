/*
 * Hosts the chrome client that forwards WebView events to Dart through the client API. The
 * geolocation prompt is sent only when enabled. File chooser, custom view and permission requests
 * are always sent, each with a reply handler built around a callback.
 */
package webview;

import android.net.Uri;
import android.view.View;
import android.webkit.*;

import bridge.ChannelHandler;
import bridge.ChromeReplyRelay;
import bridge.PluginHandler;

public final class GeolocationApi implements WebViewApi.GeolocationHost {
    public final InstanceManager instanceManager = InstanceManager.instance;

    /** Its geolocation prompts go to Dart once enabled. */
    public static class ChromeClient extends WebChromeClient {
        final ClientFlutterApi flutterApi;
        /**
         * Starts false, so geolocation prompts are not forwarded until it is switched on.
         */
        public Boolean enabled = false;

        public ChromeClient(ClientFlutterApi flutterApi) {
            this.flutterApi = flutterApi;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (enabled) {
                nb.u0_2.c_2 holder = new nb.u0_2.c_2(callback);
                flutterApi.send("onGeolocationPermissionsShowPrompt", new PluginHandler((WebViewApi.BooleanCallbacks.Reply) reply -> {
                    if (holder.d != null) holder.invoke(origin, holder.d, false);
                }, 17), origin, holder);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            flutterApi.send("onShowFileChooser", new PluginHandler(new ChromeReplyRelay(filePathCallback), 16));
            // Returning true tells the WebView the chooser is handled here, so filePathCallback
            // must be answered through the relay.
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            flutterApi.send("onShowCustomView", new ChannelHandler((WebViewApi.ViewCallbacks.Reply) reply -> {}, 0), callback);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            flutterApi.send("onPermissionRequest", new PluginHandler((WebViewApi.BooleanCallbacks.Reply) reply -> {}, 17), request);
        }

        @Override
        public void onHideCustomView() {
            flutterApi.send("onHideCustomView", new PluginHandler((WebViewApi.ViewCallbacks.Reply) reply -> {}, 19));
        }
    }
}
