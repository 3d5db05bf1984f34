// Stand-in for the Firebase Auth SDK's multi-factor assertion.
package r7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class a0_2 {
    /** Whether the asserted code was sent. */
    public abstract boolean a(authsdk.AuthProvider service);

    /** done's value, if a(service). */
    public <T> Task<T> verify(authsdk.AuthProvider service, java.util.function.Supplier<T> done) {
        return a(service) ? Tasks.forResult(done.get())
                : Tasks.forException(new com.google.firebase.auth.FirebaseAuth.Failure("invalid-verification-code", null));
    }
}
