/*
 * Adds the chrome reply type to ReplyRelay without changing how answers are passed on.
 */
package bridge;

import android.webkit.ValueCallback;

public final class ChromeReplyRelay extends ReplyRelay implements webview.WebViewApi.ChromeCallbacks.Reply {

    public ChromeReplyRelay(ValueCallback next) {
        super(next);
    }
}
