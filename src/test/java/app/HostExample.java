/*
 * Prints, for a handful of channels, the arguments sent and the reply list, as a readable sample
 * of message shapes with nothing asserted.
 */
package app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Plays the Flutter engine: registers the app and prints the replies of a few calls. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private final Host host = new Host();

    private void call(String channel, Object... args) {
        System.out.println(channel + " " + java.util.Arrays.toString(args) + " -> " + host.send(channel, args));
    }

    @Test
    public void run() {
        // This call writes the preference that the next one reads back.
        call("lb.b_2.b_3.setString", "greeting", "hello");
        call("lb.g_2.getString", "greeting", new lb.k_2(null));
        call("core.CoreMessages.AppHostApi.setAutomaticDataCollectionEnabled", "app1", true);
        call("ab.g_2.a_2.getAppSettings", "app1");
        // missing was never set, so this shows the reply for an unknown app.
        call("ab.g_2.a_2.getAppSettings", "missing");
        com.google.firebase.auth.FirebaseAuth.getInstance("app1").signInWithCredential(new authsdk.Credential("password"));
        call("authapi.AuthMessages.AuthSignInRequest.linkCredential", new authapi.AuthMessages.AuthUserRequest("app1"), java.util.Map.of("providerId", "google.com"));
        call("webview.WebViewApi.ClientHostApi.create", 7);
        call("webview.WebViewApi.ClientHostApi.setJsDialogsEnabled", 7, true);
        // Id 8 was never created, unlike 7, so this shows the reply for an unknown client.
        call("webview.WebViewApi.ClientHostApi.setJsDialogsEnabled", 8, true);
    }
}
