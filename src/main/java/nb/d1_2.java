/*
 * Reports WebView scroll changes to Dart. The a_2 subclass calls a() after the normal scroll
 * handling, and a() sends the view and the new and old coordinates on the onScrollChanged channel.
 */
package nb;

import android.content.Context;
import android.webkit.WebView;

import app.handlers2.ChannelHandler;

import messaging.MessageChannel;

/** The WebViews' FlutterApi. */
public final class d1_2 {
    final MessageChannel.Messenger a;

    public d1_2(MessageChannel.Messenger a) {
        this.a = a;
    }

    public void a(a_2 view, int left, int top, int oldLeft, int oldTop, k_2.a0_2.a_2 callback) {
        k_2.b(a, "nb.WebViewFlutterApi.onScrollChanged", new ChannelHandler(callback, 12), view, left, top, oldLeft, oldTop);
    }

    public static class a_2 extends WebView {
        final d1_2 a;

        public a_2(Context context, d1_2 a) {
            super(context);
            this.a = a;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            // The super call comes first, so the view's own scroll state is updated before Dart
            // hears of it.
            super.onScrollChanged(l, t, oldl, oldt);
            // The reply is dropped by an empty callback.
            a.a(this, l, t, oldl, oldt, r -> {});
        }
    }
}
