package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import webview.*;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    static final String C = "ClientFlutterApi.";
    Host h = new Host();
    InstanceManager im = InstanceManager.instance;
    WebView v = new WebView(h.activity);
    List<Object> sent = new ArrayList<>();

    List<?> s(String ch, Object... a) { return h.send("webview.WebViewApi." + ch, a); }

    void on(Object a, String api, String... evs) {
        for (String ev : evs) h.messenger.setMessageHandler("webview." + api + ev, (m, r) -> { sent.add(m); r.reply(a); });
    }

    JsPromptResult js() { return new JsPromptResult(r -> sent.add(r.getResult())); }

    @Test public void webViewClient() { // W1, W9 CD, PH 15
        s("WebViewClientHost.create", 101);
        var c = (WebViewClient) im.getInstance(101L);
        on(null, "WebViewApi.FlutterApi.", "onPageStarted", "onPageFinished");
        c.onPageStarted(v, "u", null);
        c.onPageFinished(v, "u");
        assertEquals(asList(asList("u"), asList("u")), sent);
    }

    @Test public void cookiesAndAssets() { // W2, W3
        CookieManager.getInstance().setCookie("https://a.b", "k=v");
        assertEquals(asList(true), s("CookieManagerHost.removeAllCookies", 102));
        assertNull(CookieManager.getInstance().getCookie("https://a.b"));
        assertTrue(((List<?>) s("FileSystemHost.list", "images").get(0)).contains("clock_font.png"));
        assertEquals(asList(asList()), s("FileSystemHost.list", "none"));
    }

    @Test public void chromeClient() { // W4, W9 BC default, PH 16, 17, 19
        var g = new GeolocationApi.ChromeClient(new ClientFlutterApi(h.messenger));
        im.addInstance(g, 103L);
        on(null, C, "onShowFileChooser", "onGeolocationPermissionsShowPrompt", "onShowCustomView", "onHideCustomView");
        g.onGeolocationPermissionsShowPrompt("o", null);
        s("GeolocationHost.setGeolocationEnabled", 103, true);
        g.onGeolocationPermissionsShowPrompt("o", null);
        g.onShowFileChooser(v, sent::add, null);
        g.onShowCustomView(v, null);
        g.onHideCustomView();
        assertEquals(asList(asList("o"), asList(), null, asList(), asList()), sent);
    }

    @Test public void permissionAndSettings() { // W5, W6; unknown id, null list, null flag
        im.addInstance(new PermissionRequest() {
            public android.net.Uri getOrigin() { return null; }
            public String[] getResources() { return null; }
            public void grant(String[] r) { sent.addAll(asList(r)); }
            public void deny() {}
        }, 104L);
        s("PermissionHost.grant", 104, asList("a"));
        assertEquals(asList("a"), sent);
        im.addInstance(v.getSettings(), 105L);
        s("WebSettingsHost.setSupportMultipleWindows", 105, true);
        assertTrue(v.getSettings().supportMultipleWindows());
        for (List<?> e : asList(s("GeolocationHost.setGeolocationEnabled", -9, true), s("PermissionHost.grant", 104, null), s("WebSettingsHost.setSupportMultipleWindows", 105, null)))
            assertEquals("NullPointerException", e.get(1));
    }

    @Test public void hostedClient() { // W7, W8, W9 BC 9, PH 14, W10
        s("ClientHostApi.create", 106);
        var c = (WebChromeClient) im.getInstance(106L);
        JsPromptResult p = js();
        assertFalse(c.onJsPrompt(v, "u", "m", "d", p));
        s("ClientHostApi.setJsDialogsEnabled", 106, true);
        on("t", C, "onJsPrompt");
        assertTrue(c.onJsPrompt(v, "u", "m", "d", p));
        assertEquals("t", p.getStringResult());
        on(null, C, "onJsPrompt", "onJsAlert");
        c.onJsPrompt(v, "u", "m", "d", p = js());
        assertTrue(shadowOf(p).wasCancelled());
        on(true, C, "onJsConfirm");
        c.onJsConfirm(v, "u", "m", js());
        c.onJsAlert(v, "u", "m", js());
        List<?> d = asList("u", "m", "d"), m = asList("u", "m");
        assertEquals(asList(d, true, d, m, true, m, true), sent);
    }
}
