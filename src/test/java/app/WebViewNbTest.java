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
    static final String G = "h_2.invoke", U = "v_2.getUserAgentString";
    Host host = new Host();
    InstanceManager im = InstanceManager.instance;
    List<Object> seen = new ArrayList<>();

    List<?> send(String ch, Object... a) { return host.send("nb.k_2." + ch, a); }

    @Test public void callbacks() { // W11, W12; a null flag
        im.b((WebChromeClient.CustomViewCallback) () -> seen.add(1), 901L);
        im.b((GeolocationPermissions.Callback) (o, a, r) -> seen.addAll(List.of(o, a, r)), 902L);
        send("c_2.onCustomViewHidden", 901);
        send(G, 902, "o", true, false);
        assertEquals(List.of(1, "o", true, false), seen);
        assertEquals("NullPointerException", send(G, 902, "o", null, false).get(1));
    }

    @Test public void userAgentAndDispose() { // W19, W13; an unknown id
        WebView view = new d1_2.a_2(host.activity, null);
        view.getSettings().setUserAgentString("ua");
        im.b(view.getSettings(), 908L);
        im.b(view, 903L);
        assertEquals(List.of("ua"), send(U, 908));
        assertEquals("NullPointerException", send(U, 99999).get(1));
        send("k_3.dispose", 903);
        assertTrue(shadowOf(view).wasDestroyCalled() && !im.c.containsKey(903L));
    }

    @Test public void relays() { // W14
        var clients = new f(host.messenger);
        clients.a(null, null, "u", seen::add);
        clients.b(null, null, "u", seen::add);
        new p0_2(host.messenger).a(null, "m", seen::add);
        new d1_2(host.messenger).a(null, 0, 1, 0, 0, seen::add);
        assertEquals(4, seen.size());
    }

    @Test public void createAndAsk() { // W15, W17, W16, W18
        send("e_2.create", 904);
        assertTrue(im.g(904L) instanceof g_2.b_2);
        send("m_2.create", 906, "ch");
        assertEquals("ch", ((o0_2) im.g(906L)).b);
        im.b(new HttpAuthHandler() { public boolean useHttpAuthUsernamePassword() { return true; } }, 905L);
        assertEquals(List.of(true), send("i_2.useHttpAuthUsernamePassword", 905));
        var callback = new u0_2.c_2();
        im.b(callback, 907L);
        send("r_2.setGeolocationAllowed", 907, true);
        assertTrue(callback.d);
    }
}
