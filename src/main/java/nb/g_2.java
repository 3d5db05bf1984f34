/*
 * Provides WebViewClients that forward page start, page finish and HTTP auth requests to Dart
 * through f. It also holds the shared InstanceManager and the f instance used to build them.
 */
package nb;

import android.graphics.Bitmap;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import webview.InstanceManager;

/** Creates WebViewClients. */
public final class g_2 implements k_2.e_2 {
    public final InstanceManager a = InstanceManager.instance;
    public final a_2 b = new a_2();
    public final f c;

    public g_2(f c) {
        this.c = c;
    }

    public static final class a_2 {}

    public static final class b_2 extends WebViewClient {
        final f a;

        public b_2(f a) {
            this.a = a;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The favicon is not forwarded, and the replies are dropped by empty callbacks.
            a.a(this, view, url, r -> {});
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            a.b(this, view, url, r -> {});
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            // super is not called, so the handler is not cancelled here and stays open for Dart's
            // answer.
            a.c(this, view, handler, host, realm, r -> {});
        }
    }
}
