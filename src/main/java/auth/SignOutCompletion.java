/*
 * Finishes the sign-in delegate when a sign-out or disconnect task ends: with null on success,
 * otherwise with a "status" error.
 */
package auth;

/** Ends the sign-in plugin's sign-out (kind 4) or disconnect (other kinds). */
public class SignOutCompletion implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    private final signin.SignInPlugin.Delegate delegate;
    private final int kind;

    public SignOutCompletion(signin.SignInPlugin.Delegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        if (task.isSuccessful()) {
            delegate.finish(null);
        } else {
            // One listener class serves both calls, so only kind 4 gets the sign-out text; any
            // other kind, 5 for example, reports a failed disconnect.
            delegate.finishWithError("status", kind == 4 ? "Failed to signout." : "Failed to disconnect.");
        }
    }
}
