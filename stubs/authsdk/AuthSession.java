// Stand-in for the Firebase Auth SDK's one-time-code assertion.
package authsdk;

public final class AuthSession extends r7.a0_2 {
    final String code;
    final AuthProvider provider;

    /** Checks the code alone, not enrollmentId. */
    public AuthSession(String code, AuthProvider provider, String enrollmentId) {
        this.code = code;
        this.provider = provider;
    }

    @Override
    public boolean a(AuthProvider service) {
        return provider.sent.containsValue(code);
    }
}
