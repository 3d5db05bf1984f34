package webview;

import java.util.ArrayList;

import messaging.MessageChannel;

public final class CookieClearReply implements WebViewApi.BooleanResult {
    private final ArrayList<Object> wrapped;
    private final MessageChannel.ReplyHandler reply;

    public CookieClearReply(ArrayList<Object> wrapped, MessageChannel.ReplyHandler reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    @Override
    public void success(Boolean result) {
        wrapped.add(0, result);
        reply.reply(wrapped);
    }
}
