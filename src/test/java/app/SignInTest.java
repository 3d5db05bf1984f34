/*
 * Walks the Google sign-in channels through one Host in order, since each step depends on the
 * account and scopes left by the one before.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    Host h = new Host();
    String s = "signin.SignInMessages.GoogleSignInApiHost.", b = "hb.g_2.b_2.", scopes = "signin.GoogleSignInApi.GoogleSignInApiHost.requestScopes";

    Object answer(Host.Reply r, int request, int result) {
        h.messenger.onActivityResult(request, result, shadowOf(h.activity).getNextStartedActivityForResult().intent.putExtra("email", "a@b.c"));
        return ((List<?>) r.get()).get(0);
    }

    @Test public void signIn() {
        assertEquals("sign_in_required", h.send(scopes, List.of("email")).get(0));
        assertEquals("sign_in_canceled", answer(h.post(b + "signIn"), 53293, 0));
        assertEquals("a@b.c", ((GoogleSignInAccount) answer(h.post(b + "signIn"), 53293, -1)).getEmail());
        assertEquals(1, h.send(s + "getAccessToken", "a@b.c", false).size());
        // After sign-in, requesting email answers true without starting an activity, while drive
        // below needs a round trip first.
        assertEquals(true, h.send(scopes, List.of("email")).get(0));
        assertEquals(true, answer(h.post(scopes, List.of("drive")), 53295, -1));
        assertEquals(true, h.send(scopes, List.of("drive")).get(0));
        assertNull(h.send(s + "signOut").get(0));
        assertNull(h.send(b + "disconnect").get(0));
    }

    @Test(expected = IllegalStateException.class)
    public void signInNeedsActivity() {
        // Handling with null as the second constructor argument throws IllegalStateException
        // instead of replying.
        new app.handlers2.ChannelHandler(new hb.f.a_2(h.messenger, null), 7).handleMessage(null, new Host.Reply());
    }
}
