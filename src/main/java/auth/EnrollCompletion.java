/*
 * Passes an EnrollReply and a kind on to the shared sign-in completion listener.
 */
package auth;

public final class EnrollCompletion extends authapi.SignInCompleteListener {
    public EnrollCompletion(EnrollReply reply, int kind) {
        super(reply, kind);
    }
}
