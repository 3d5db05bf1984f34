/*
 * Checks the host-side WebView API under Robolectric: s sends on host channels through Host, and
 * on sets Dart-side handlers that record each message in sent and answer with a fixed value. The
 * tests call the created clients as a WebView would and read the results from sent in arrival
 * order. Ids that end recorded messages are sent back to host channels to finish pending
 * callbacks. Failures come back as reply lists whose index 1 is the exception's simple class name.
 */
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

    /**
     * Sets one handler per event, on channel "webview." + api + event; the reply a is what the
     * host code receives back.
     */
    void on(Object a, String api, String... evs) {
        for (String ev : evs) h.messenger.setMessageHandler("webview." + api + ev, (m, r) -> { sent.add(m); r.reply(a); });
    }

    JsPromptResult js() { return new JsPromptResult(r -> sent.add(r.getResult())); }

    @Test public void webViewClient() {
        s("WebViewClientHost.create", 101);
        var c = (WebViewClient) im.getInstance(101L);
        // Each page event's message is just the URL, and these handlers reply nothing.
        on(null, "WebViewApi.FlutterApi.", "onPageStarted", "onPageFinished");
        c.onPageStarted(v, "u", null);
        c.onPageFinished(v, "u");
        assertEquals(asList(asList("u"), asList("u")), sent);
    }

    @Test public void cookiesAndAssets() {
        CookieManager.getInstance().setCookie("https://a.b", "k=v");
        assertEquals(asList(true), s("CookieManagerHost.removeAllCookies", 102));
        assertNull(CookieManager.getInstance().getCookie("https://a.b"));
        assertTrue(((List<?>) s("FileSystemHost.list", "images").get(0)).contains("clock_font.png"));
        // A folder with no entries gives a reply holding an empty list, not an error.
        assertEquals(asList(asList()), s("FileSystemHost.list", "none"));
    }

    /**
     * Returns the last entry of the event-th recorded message, which is the id of the callback
     * still waiting for an answer.
     */
    Object id(int event) { return ((List<?>) sent.get(event)).get(((List<?>) sent.get(event)).size() - 1); }

    @Test public void chromeClient() { // null flag, null list
        s("ClientHostApi.create", 103);
        var g = (WebChromeClient) im.getInstance(103L);
        on(null, C, "onShowFileChooser", "onGeolocationPermissionsShowPrompt", "onShowCustomView", "onHideCustomView", "onPermissionRequest");
        // Geolocation is still off for 103, so this prompt records nothing; entry 0 of sent comes
        // from the next prompt.
        g.onGeolocationPermissionsShowPrompt("o", null);
        s("GeolocationHost.setGeolocationEnabled", 103, true);
        g.onGeolocationPermissionsShowPrompt("o", (o, a, r) -> sent.addAll(asList(o, a, r)));
        g.onShowFileChooser(v, sent::add, null);
        g.onShowCustomView(v, () -> sent.add("hidden"));
        g.onHideCustomView();
        g.onPermissionRequest(new PermissionRequest() {
            public android.net.Uri getOrigin() { return null; }
            public String[] getResources() { return null; }
            public void grant(String[] r) { sent.addAll(asList(r)); }
            public void deny() {}
        });
        // sent holds: 0 the geolocation prompt, 1 the file chooser message, 2 the chooser
        // callback's null (its handler replied null), 3 show custom view, 4 hide custom view, 5
        // the permission request.
        assertEquals(asList("o", asList(), null, asList()), asList(((List<?>) sent.get(0)).get(0), sent.get(1), sent.get(2), sent.get(4)));
        h.send("nb.k_2.h_2.invoke", id(0), "o", true, false);
        h.send("nb.k_2.c_2.onCustomViewHidden", id(3));
        s("PermissionHost.grant", id(5), asList("a"));
        // The answers append "o", true, false from the geolocation callback, then "hidden", then
        // the granted "a": entries 6 to 10.
        assertEquals(asList("o", true, false, "hidden", "a"), sent.subList(6, 11));
        assertEquals("NullPointerException", h.send("nb.k_2.h_2.invoke", id(0), "o", null, false).get(1));
        assertEquals("NullPointerException", s("PermissionHost.grant", id(5), null).get(1));
    }

    @Test public void settings() { // unknown id, null flag
        // 104 is the view and 105 its settings, so a flag set through 105 shows on view 104.
        h.send("nb.WebViewHostApi.create", 104, 105);
        s("WebSettingsHost.setSupportMultipleWindows", 105, true);
        assertTrue(((WebView) im.getInstance(104L)).getSettings().supportMultipleWindows());
        for (List<?> e : asList(s("GeolocationHost.setGeolocationEnabled", -9, true), s("WebSettingsHost.setSupportMultipleWindows", 105, null)))
            assertEquals("NullPointerException", e.get(1));
    }

    @Test public void hostedClient() {
        s("ClientHostApi.create", 106);
        var c = (WebChromeClient) im.getInstance(106L);
        JsPromptResult p = js();
        // JS dialogs start off for a new client, so the call returns false, leaving the prompt to
        // the WebView, and nothing is sent.
        assertFalse(c.onJsPrompt(v, "u", "m", "d", p));
        s("ClientHostApi.setJsDialogsEnabled", 106, true);
        on("t", C, "onJsPrompt");
        assertTrue(c.onJsPrompt(v, "u", "m", "d", p));
        // The handler's reply "t" became the prompt's text, and the call returned true.
        assertEquals("t", p.getStringResult());
        on(null, C, "onJsPrompt", "onJsAlert");
        c.onJsPrompt(v, "u", "m", "d", p = js());
        assertTrue(shadowOf(p).wasCancelled());
        on(true, C, "onJsConfirm");
        c.onJsConfirm(v, "u", "m", js());
        c.onJsAlert(v, "u", "m", js());
        List<?> d = asList("u", "m", "d"), m = asList("u", "m");
        // Expected order: the answered prompt's d and true; the cancelled prompt's d alone; m and
        // true for the confirm; and m and true for the alert, even though its handler replied
        // null.
        assertEquals(asList(d, true, d, m, true, m, true), sent);
    }
}
