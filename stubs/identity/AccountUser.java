// Stand-in for the Firebase Auth SDK's user.
package identity;

public interface AccountUser {
    com.google.android.gms.tasks.Task<Void> verifyBeforeUpdate(String email, String continueUrl);
}
