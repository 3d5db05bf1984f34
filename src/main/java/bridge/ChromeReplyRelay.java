package bridge;

import android.webkit.ValueCallback;

/** The relay of a chrome client's event. */
public final class ChromeReplyRelay extends ReplyRelay implements webview.WebViewApi.ChromeCallbacks.Reply {

    public ChromeReplyRelay(ValueCallback next) {
        super(next);
    }
}
