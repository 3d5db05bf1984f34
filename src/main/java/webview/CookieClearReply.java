/*
 * Answers a boolean result by passing it to pigeon.Reply.success, so the Boolean goes to the front
 * of the reply list.
 */
package webview;

public final class CookieClearReply extends pigeon.Reply implements WebViewApi.BooleanResult {
    public CookieClearReply(java.util.ArrayList<Object> wrapped, messaging.MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }

    @Override
    public void success(Boolean result) {
        super.success(result);
    }
}
