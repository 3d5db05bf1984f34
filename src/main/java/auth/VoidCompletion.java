/*
 * Passes a UserReply and a kind on to the shared sign-in completion listener.
 */
package auth;

public final class VoidCompletion extends authapi.SignInCompleteListener {
    public VoidCompletion(UserReply reply, int kind) {
        super(reply, kind);
    }
}
