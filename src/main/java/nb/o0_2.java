/*
 * A JavaScript channel named by b that relays page messages to Dart through p0_2.
 */
package nb;

import android.os.Handler;
import android.webkit.JavascriptInterface;

/** A JavaScript channel. */
public final class o0_2 {
    final p0_2 a;
    public final String b;
    final Handler c;

    public o0_2(p0_2 a, String b, Handler c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        // JavascriptInterface methods run on a background thread; posting to c moves the send onto
        // the Handler's thread.
        c.post(() -> a.a(this, message, r -> {}));
    }
}
