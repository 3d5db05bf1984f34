// Stand-in for the Firebase Auth SDK's multi-factor resolver.
package r7;

import authsdk.FirebaseUserHandle;

public final class c0_2 {
    private final FirebaseUserHandle user;

    public c0_2(FirebaseUserHandle user) {
        this.user = user;
    }

    public com.google.android.gms.tasks.Task<FirebaseUserHandle> A(a0_2 assertion) {
        return assertion.verify(user.auth, () -> user.auth.currentUser = user);
    }
}
