// Stand-in for the Firebase Auth SDK's one-time-code assertion.
package authsdk;

public final class AuthSession extends r7.a0_2 {
    final String code;
    final AuthProvider provider;

    /** enrollmentId: the factor a sign-in asserts; the stand-in checks the code alone. */
    public AuthSession(String code, AuthProvider provider, String enrollmentId) {
        this.code = code;
        this.provider = provider;
    }

    @Override
    public boolean a(AuthProvider service) {
        return provider.sent.containsValue(code);
    }
}
