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
    final Host host = new Host();
    final InstanceManager im = InstanceManager.instance;
    final List<Object> seen = new ArrayList<>();
    final List<Object> ok = Arrays.asList((Object) null);

    List<?> send(String channel, Object... args) {
        return host.send("nb." + channel, args);
    }

    @Test
    public void customViewHidden() { // W11
        im.b((WebChromeClient.CustomViewCallback) () -> seen.add(1), 901L);
        assertEquals(ok, send("CustomViewCallbackHostApi.onCustomViewHidden", 901));
        assertEquals(List.of(1), seen);
    }

    @Test
    public void geolocationInvoke() { // W12
        im.b((GeolocationPermissions.Callback) (o, a, r) -> seen.addAll(List.of(o, a, r)), 902L);
        assertEquals(ok, send("GeolocationPermissionsCallbackHostApi.invoke", 902, "o", true, false));
        assertEquals(List.of("o", true, false), seen);
    }

    @Test
    public void dispose() { // W13
        WebView view = new d1_2.a_2(host.activity, null);
        im.b(view, 903L);
        assertEquals(ok, send("InstanceManagerHostApi.dispose", 903));
        assertTrue(shadowOf(view).wasDestroyCalled() && !im.c.containsKey(903L));
    }

    @Test
    public void relays() { // W14: each FlutterApi answer reaches its callback
        f clients = new f(host.messenger);
        clients.a(null, null, "u", seen::add);
        clients.b(null, null, "u", seen::add);
        new p0_2(host.messenger).a(null, "m", seen::add);
        new d1_2(host.messenger).a(null, 0, 1, 0, 0, seen::add);
        assertEquals(4, seen.size());
    }

    @Test
    public void create() { // W15, W17
        assertEquals(ok, send("WebViewClientHostApi.create", 904));
        assertTrue(im.g(904L) instanceof g_2.b_2);
        assertEquals(ok, send("JavaScriptChannelHostApi.create", 906, "ch"));
        assertEquals("ch", ((o0_2) im.g(906L)).b);
    }

    @Test
    public void httpAuth() { // W16
        im.b(new HttpAuthHandler() {
            public boolean useHttpAuthUsernamePassword() {
                return true;
            }
        }, 905L);
        assertEquals(List.of(true), send("HttpAuthHandlerHostApi.useHttpAuthUsernamePassword", 905));
    }

    @Test
    public void geolocationAllowed() { // W18
        u0_2.c_2 callback = new u0_2.c_2();
        im.b(callback, 907L);
        assertEquals(ok, send("WebChromeClientHostApi.setGeolocationAllowed", 907, true));
        assertTrue(callback.d);
    }

    @Test
    public void userAgent() { // W19
        WebSettings settings = new WebView(host.activity).getSettings();
        settings.setUserAgentString("ua");
        im.b(settings, 908L);
        assertEquals(List.of("ua"), send("WebSettingsHostApi.getUserAgentString", 908));
    }

    @Test
    public void errors() { // an unknown id, a null flag (W12), a null id (W13)
        im.b((GeolocationPermissions.Callback) (o, a, r) -> {}, 909L);
        for (List<?> r : List.of(send("WebSettingsHostApi.getUserAgentString", 99999),
                send("GeolocationPermissionsCallbackHostApi.invoke", 909, "o", null, false),
                send("InstanceManagerHostApi.dispose", (Object) null))) {
            assertEquals("NullPointerException", r.get(1));
        }
    }
}
