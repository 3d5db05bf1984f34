/*
 * Adds nothing to WebViewApi.FlutterApi beyond binding it to a messenger.
 */
package webview;

/** Sends the chrome clients' events. */
public final class ClientFlutterApi extends WebViewApi.FlutterApi {
    public ClientFlutterApi(messaging.MessageChannel.Messenger messenger) {
        super(messenger);
    }
}
