/*
 * Turns a finished task into a single reply: an error, a user as a list, or the raw result.
 */
package authapi;

import authsdk.FirebaseUserHandle;

import com.google.android.gms.tasks.Task;

/** Replies a task's result (a user as [uid, email, providers]) or failure. */
public class SignInCompleteListener<T> implements com.google.android.gms.tasks.OnCompleteListener<T> {
    private final CompletionReply reply;

    public SignInCompleteListener(CompletionReply reply, int kind) {
        this.reply = reply;
    }

    @Override
    public void onComplete(Task<T> task) {
        if (!task.isSuccessful()) {
            // Failures go through AuthResults.of, which also keeps any sign-in resolver the
            // failure carries.
            reply.error(AuthResults.of(task.getException()));
        } else if (task.getResult() instanceof FirebaseUserHandle user) {
            reply.success(java.util.Arrays.asList(user.uid, user.email, new java.util.ArrayList<>(user.providers)));
        } else {
            reply.success(task.getResult());
        }
    }
}
