package app;

import static org.junit.Assert.assertEquals;

import authapi.AuthMessages.AuthUserRequest;
import authsdk.Credential;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import auth.AuthMessages.AppRef;
import za.c0_2;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    final Host h = new Host();
    static final String A = "authapi.AuthMessages.Auth", M = "auth.AuthMessages.", Z = "za.c0_2.";

    FirebaseAuth in(String app) {
        FirebaseAuth a = FirebaseAuth.getInstance(app);
        a.signIn(new Credential("password", app));
        return a;
    }

    Object one(String ch, Object... args) {
        return h.send(ch, args).get(0);
    }

    @Test
    public void a1Link() {
        in("l");
        List<?> u = (List<?>) one(A + "SignInRequest.linkCredential", new AuthUserRequest("l"), Collections.singletonMap("providerId", "g"));
        assertEquals("[password, g]", u.get(2).toString());
    }

    @Test
    public void a7a5a3Phone() {
        FirebaseAuth a = in("p");
        String v = (String) one(Z + "d_2.verifyPhone", new c0_2.a_2("p"), true);
        String e = M + "MultiFactorApi.enrollPhone";
        assertEquals("invalid-verification-code", one(e, new AppRef("p"), new auth.AuthMessages.PhoneAssertionData(v, "0"), "ph"));
        one(e, new AppRef("p"), new auth.AuthMessages.PhoneAssertionData(v, a.sent.get(v)), "ph");
        assertEquals("ph", ((List<?>) ((List<?>) one(A + "CredentialRequest.getEnrolledFactors", new AuthUserRequest("p"))).get(0)).get(1));
    }

    @Test
    public void a2a9a8Session() {
        FirebaseAuth a = in("s");
        String v = (String) one(Z + "d_2.verifyPhone", new c0_2.a_2("s"), true);
        String s = (String) one(A + "ProviderRequest.keepSession", "s", a.sent.get(v));
        assertEquals(null, one(Z + "l_2.enroll", new c0_2.a_2("s"), s, "otp"));
        Object r = za.n_2.c(a.signIn(new Credential("password", "s")).getException()).details;
        assertEquals(a.currentUser.uid, ((List<?>) one(Z + "g_2.resolveSignIn", r, null, s)).get(0));
    }

    @Test
    public void a4a6Email() {
        FirebaseAuth a = in("e");
        one(M + "UserHostApi.verifyBeforeUpdateEmail", new AppRef("e"), "n@x", new auth.AuthMessages.CodeSettings("u"));
        one(M + "UserHostApi.verifyBeforeUpdateEmail", new AppRef("e"), "m@x", null);
        assertEquals(null, a.currentUser.email);
        one(Z + "k_2.applyActionCode", "e", a.sent.get("m@x"));
        assertEquals("m@x", a.currentUser.email);
    }

    @Test
    public void errors() {
        AuthUserRequest u = new AuthUserRequest("x");
        assertEquals("no-current-user", one(A + "SignInRequest.linkCredential", u, null));
        assertEquals("no-current-user", one(M + "UserHostApi.verifyBeforeUpdateEmail", new AppRef("x"), "e", null));
        assertEquals("Resolver not found", h.send(Z + "g_2.resolveSignIn", "?", null, null).get(1));
        for (List<?> r : new List<?>[] {h.send(A + "CredentialRequest.getEnrolledFactors", u),
                h.send(M + "MultiFactorApi.enrollPhone", new AppRef("x"), null, "n"),
                h.send(Z + "l_2.enroll", new c0_2.a_2("x"), "", "n")}) {
            assertEquals("AuthException", r.get(1));
        }
        in("x");
        assertEquals("invalid-credential", one(A + "SignInRequest.linkCredential", u, null));
    }
}
