// Stand-in for the Firebase Auth SDK's phone credential.
package r7;

public final class g0_2 extends identity.PhoneCredential {
    private g0_2(String verificationId, String code) {
        super(verificationId, code);
    }

    public static g0_2 A(String verificationId, String code) {
        return new g0_2(verificationId, code);
    }
}
