// Stand-in for the Firebase Auth SDK's phone assertion.
package identity;

public class PhoneAssertion extends r7.a0_2 {
    private final PhoneCredential credential;

    public PhoneAssertion(PhoneCredential credential) {
        this.credential = credential;
    }

    @Override
    public boolean a(authsdk.AuthProvider service) {
        // The code is matched locally, not by Firebase's servers.
        return credential.code != null && credential.code.equals(service.sent.get(credential.verificationId));
    }
}
