package nb;

import java.util.ArrayList;
import java.util.Arrays;

import messaging.MessageChannel;

import pigeon.ResultEnvelope;

/** The nb channels' pigeon file: host interfaces, FlutterApi reply types and the error envelope. */
public final class k_2 {

    // Host interfaces: custom view callbacks, WebViewClients, geolocation callbacks, HTTP auth
    // handlers, instance disposal, JavaScript channels, chrome clients, web settings.
    public interface c_2 {}
    public interface e_2 {}
    public interface h_2 {}
    public interface i_2 {}
    public interface k_3 {}
    public interface m_2 {}
    public interface r_2 {}
    public interface v_2 {}

    // FlutterApi replies of the WebViewClient, WebView and JavaScript channel events.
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

    /** Sends a FlutterApi event's arguments on its channel; the answer goes to reply. */
    static void b(MessageChannel.Messenger messenger, String channel, MessageChannel.ReplyHandler reply, Object... args) {
        new MessageChannel(messenger, channel).send(new ArrayList<>(Arrays.asList(args)), reply);
    }
}
