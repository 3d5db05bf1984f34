/*
 * Exercises the WebView plugin's host channels under Robolectric. Each test sends messages through
 * Host by channel name, finds the created objects by id in the shared InstanceManager, and drives
 * them as a WebView would. It then checks what they send back to handlers set on Host's messenger.
 * Each test uses its own ids because the manager is shared.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.*;
import java.util.*;
import nb.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import webview.InstanceManager;

@RunWith(RobolectricTestRunner.class)
public class WebViewNbTest {
    static final String U = "v_2.getUserAgentString";
    Host host = new Host();
    InstanceManager im = InstanceManager.instance;
    List<Object> seen = new ArrayList<>();

    /**
     * Returns Host's reply list; when the call fails, index 1 holds the exception's simple class
     * name.
     */
    List<?> send(String ch, Object... a) { return host.send("nb.k_2." + ch, a); }

    @Test public void userAgentAndDispose() { // the scroll event; an unknown id
        // 903 names the WebView, and 908 is the id that the user-agent channel takes below.
        host.send("nb.WebViewHostApi.create", 903, 908);
        WebView view = (WebView) im.g(903L);
        view.getSettings().setUserAgentString("ua");
        assertEquals(List.of("ua"), send(U, 908));
        host.messenger.setMessageHandler("nb.WebViewFlutterApi.onScrollChanged", (m, r) -> seen.add(m));
        view.scrollTo(0, 7);
        // scrollTo(0, 7) from the origin reports id 903, then new x 0 and y 7, then old x 0 and y
        // 0.
        assertEquals(List.of(List.of(903L, 0, 7, 0, 0)), seen);
        assertEquals("NullPointerException", send(U, 99999).get(1));
        send("k_3.dispose", 903);
        assertTrue(shadowOf(view).wasDestroyCalled() && !im.c.containsKey(903L));
    }

    @Test public void relays() {
        var clients = new f(host.messenger);
        // No handler is set for these channels, so all four callbacks reaching seen show that a
        // call still completes when nobody answers.
        clients.a(null, null, "u", seen::add);
        clients.b(null, null, "u", seen::add);
        new p0_2(host.messenger).a(null, "m", seen::add);
        new d1_2(host.messenger).a(null, 0, 1, 0, 0, seen::add);
        assertEquals(4, seen.size());
    }

    @Test public void createAndAsk() {
        send("e_2.create", 904);
        assertTrue(im.g(904L) instanceof g_2.b_2);
        send("m_2.create", 906, "ch");
        assertEquals("ch", ((o0_2) im.g(906L)).b);
        host.messenger.setMessageHandler("nb.WebViewClientFlutterApi.onReceivedHttpAuthRequest", (m, r) -> seen.addAll((List<?>) m));
        ((WebViewClient) im.g(904L)).onReceivedHttpAuthRequest(null, new HttpAuthHandler() { public boolean useHttpAuthUsernamePassword() { return true; } }, "h", "r");
        // The message holds the client id at index 0, and host and realm at 3 and 4; index 2 is
        // the auth handler's id, which the next line uses.
        assertEquals(List.of(904L, "h", "r"), List.of(seen.get(0), seen.get(3), seen.get(4)));
        assertEquals(List.of(true), send("i_2.useHttpAuthUsernamePassword", seen.get(2)));
        host.send("webview.WebViewApi.ClientHostApi.create", 907);
        host.send("webview.WebViewApi.GeolocationHost.setGeolocationEnabled", 907, true);
        // Plays the Dart side: it grants through the host channel, using the callback id at
        // message index 1, and only then replies.
        host.messenger.setMessageHandler("webview.ClientFlutterApi.onGeolocationPermissionsShowPrompt", (m, r) -> {
            send("r_2.setGeolocationAllowed", ((List<?>) m).get(1), true);
            r.reply(null);
        });
        // seen still holds the auth request's entries, so it is emptied before the next count.
        seen.clear();
        ((WebChromeClient) im.g(907L)).onGeolocationPermissionsShowPrompt("o", (o, a, r) -> seen.addAll(List.of(o, a, r)));
        assertEquals(List.of("o", true, false), seen);
    }
}
