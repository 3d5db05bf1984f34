// Stand-in for the Firebase Auth SDK's phone assertion.
package r7;

public final class k0_2 extends identity.PhoneAssertion {
    public k0_2(g0_2 credential) {
        super(credential);
    }
}
