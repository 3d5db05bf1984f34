// Stand-in for the Firebase Auth SDK's phone credential.
package identity;

public class PhoneCredential {
    final String verificationId;
    final String code;

    protected PhoneCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }

    public static PhoneCredential of(String verificationId, String code) {
        return new PhoneCredential(verificationId, code);
    }
}
