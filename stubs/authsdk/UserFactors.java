// Stand-in for the Firebase Auth SDK's multi-factor side of a user.
package authsdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UserFactors implements r7.z_2 {
    private final FirebaseUserHandle user;
    private final Map<String, String> factors = new LinkedHashMap<>();

    UserFactors(FirebaseUserHandle user) {
        this.user = user;
    }

    /** uid -> display name. */
    public Map<String, String> getFactors() {
        return factors;
    }

    @Override
    public com.google.android.gms.tasks.Task<Void> enroll(r7.a0_2 assertion, String displayName) {
        // Enrollment is checked against codes this stub's provider sent, with no Firebase server
        // call.
        return assertion.verify(user.auth, () -> {
            factors.put(java.util.UUID.randomUUID().toString(), displayName);
            return null;
        });
    }
}
