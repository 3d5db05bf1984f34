/*
 * Answers a reply when the background token fetch completes: the token on success, otherwise an
 * error carrying the failure's message.
 */
package signin;

/** Replies the token or the error (the local tokens raise none the user could recover from). */
public record TokenCallback(SignInPlugin.Delegate delegate, SignInMessages.Reply reply, Boolean recover, String email)
        implements com.google.android.gms.tasks.OnCompleteListener<String> {
    @Override
    public void onComplete(com.google.android.gms.tasks.Task<String> task) {
        if (task.isSuccessful()) {
            reply.success(task.getResult());
        } else {
            // The error code is always "exception", whatever the failure.
            reply.error(new SignInMessages.FlutterError("exception", task.getException().getMessage()));
        }
    }
}
