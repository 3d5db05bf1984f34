/*
 * Passes a Dart answer on to the callback that is waiting for it.
 */
package bridge;

import android.webkit.ValueCallback;

/** Tells the waiting value callback that Dart answered. */
public class ReplyRelay implements webview.WebViewApi.ClientCallbacks.Reply, webview.CompletionCallback {

    private final ValueCallback next;

    public ReplyRelay(ValueCallback next) {
        this.next = next;
    }

    @Override
    public void reply(Object answer) {
        // The answer goes on unchanged, null included.
        next.onReceiveValue(answer);
    }
}
