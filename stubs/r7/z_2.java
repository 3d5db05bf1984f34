// Stand-in for the Firebase Auth SDK's multi-factor side of a user.
package r7;

public interface z_2 extends identity.FactorSet {
    default com.google.android.gms.tasks.Task<Void> a(a0_2 assertion, String displayName) {
        return enroll(assertion, displayName);
    }
}
