package signin;

import com.google.android.gms.tasks.Task;

/** Replies the token or the error; the local tokens raise no error that the user could recover. */
public final class TokenCallback implements com.google.android.gms.tasks.OnCompleteListener<String> {
    private final SignInMessages.Reply reply;

    public TokenCallback(SignInPlugin.Delegate delegate, SignInMessages.Reply reply, Boolean recover, String email) {
        this.reply = reply;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            reply.success(task.getResult());
        } else {
            reply.error(new SignInMessages.FlutterError("exception", task.getException().getMessage()));
        }
    }
}
