/*
 * Drives the auth channels through a fresh Host: each test signs an app into FirebaseAuth with a
 * password credential, sends messages on channel names built from the constants, and checks the
 * replies, which the tests read as a result or error code at index 0 and an exception's class name
 * at index 1.
 */
package app;

import static org.junit.Assert.*;

import auth.AuthMessages.*;
import authapi.AuthMessages.AuthUserRequest;
import authsdk.Credential;
import com.google.firebase.auth.FirebaseAuth;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import za.c0_2;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    Host h = new Host();
    static final String A = "authapi.AuthMessages.Auth", M = "auth.AuthMessages.", Z = "za.c0_2.", E = M + "MultiFactorApi.enrollPhone",
            L = A + "SignInRequest.linkCredential", V = M + "UserHostApi.verifyBeforeUpdateEmail", F = A + "CredentialRequest.getEnrolledFactors";

    FirebaseAuth in(String app) {
        FirebaseAuth a = FirebaseAuth.getInstance(app);
        a.signInWithCredential(new Credential("password"));
        return a;
    }

    /**
     * Returns the reply list's first element, so a failing call yields its error code instead of a
     * result.
     */
    Object one(String ch, Object... a) { return h.send(ch, a).get(0); }

    String phone(String app) { return (String) one(Z + "d_2.verifyPhone", new c0_2.a_2(app), true); }

    @Test public void link() {
        in("l");
        assertEquals("[password, g]", ((List<?>) one(L, new AuthUserRequest("l"), Map.of("providerId", "g"))).get(2).toString());
    }

    @Test public void enrollPhone() {
        FirebaseAuth a = in("p");
        String v = phone("p");
        // a.sent maps the verification id to the code that was sent, giving a valid assertion; the
        // first enrolled factor then shows "ph" at index 1.
        one(E, new AppRef("p"), new PhoneAssertionData(v, a.sent.get(v)), "ph");
        assertEquals("ph", ((List<?>) ((List<?>) one(F, new AuthUserRequest("p"))).get(0)).get(1));
    }

    @Test public void resolveSignIn() {
        FirebaseAuth a = in("s");
        var s = (String) one(A + "ProviderRequest.keepSession", "s", a.sent.get(phone("s")));
        assertNull(one(Z + "l_2.enroll", new c0_2.a_2("s"), s, "otp"));
        // The third element of the link reply is passed on as the resolver id for resolveSignIn.
        Object r = h.send(L, new AuthUserRequest("s"), Map.of("providerId", "g")).get(2);
        assertEquals(a.currentUser.uid, ((List<?>) one(Z + "g_2.resolveSignIn", r, null, s)).get(0));
    }

    @Test public void email() {
        FirebaseAuth a = in("e");
        // The e-mail changes only after applyActionCode is given the code that went to the new
        // address.
        one(V, new AppRef("e"), "m@x", null);
        assertNull(a.currentUser.email);
        one(Z + "k_2.applyActionCode", "e", a.sent.get("m@x"));
        assertEquals("m@x", a.currentUser.email);
    }

    @Test public void errors() {
        var u = new AuthUserRequest("x");
        assertEquals("no-current-user", one(L, u, null));
        assertEquals("no-current-user", one(V, new AppRef("x"), "e", null));
        assertEquals("NullPointerException", h.send(Z + "d_2.verifyPhone", new c0_2.a_2("x"), null).get(1));
        assertEquals("Resolver not found", h.send(Z + "g_2.resolveSignIn", "?", null, null).get(1));
        // Reading factors, enrolling with a null assertion and enrolling with an empty session all
        // fail with AuthException for the signed-out app x.
        for (List<?> r : List.of(h.send(F, u), h.send(E, new AppRef("x"), null, "n"), h.send(Z + "l_2.enroll", new c0_2.a_2("x"), "", "n")))
            assertEquals("AuthException", r.get(1));
        in("x");
        assertEquals("invalid-credential", one(L, u, Map.of()));
    }
}
