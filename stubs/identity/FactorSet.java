// Stand-in for the Firebase Auth SDK's multi-factor side of a user.
package identity;

public interface FactorSet {
    com.google.android.gms.tasks.Task<Void> enroll(r7.a0_2 assertion, String displayName);
}
