/*
 * Declares the WebView channels' host interfaces and their single-method reply callbacks, plus
 * helpers that wrap errors and send Flutter API events.
 */
package nb;

import java.util.ArrayList;

import messaging.MessageChannel;

import pigeon.ResultEnvelope;

/** The nb channels' types. */
public final class k_2 {
    public interface c_2 {}
    public interface e_2 {}
    public interface h_2 {}
    public interface i_2 {}
    public interface k_3 {}
    public interface m_2 {}
    public interface r_2 {}
    public interface v_2 {}

    public interface x_2 {
        interface a_2 { void a(Object reply); }
    }

    public interface a0_2 {
        interface a_2 { void a(Object reply); }
    }

    public interface p_2 {
        interface a_2 { void a(Object reply); }
    }

    public static ArrayList<Object> a(Throwable exception) {
        return ResultEnvelope.wrapError(exception);
    }

    /** Sends a FlutterApi event (webview.WebViewApi.send). */
    public static void b(MessageChannel.Messenger messenger, String channel, MessageChannel.ReplyHandler reply, Object... args) {
        // args is passed on as given, so each sender must list its arguments in the order the
        // channel expects.
        webview.WebViewApi.send(messenger, channel, reply, args);
    }
}
