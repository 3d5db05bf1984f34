/*
 * Passes a UserReply and a kind on to the shared sign-in completion listener.
 */
package auth;

public final class SettingsCompletion extends authapi.SignInCompleteListener {
    public SettingsCompletion(UserReply reply, int kind) {
        super(reply, kind);
    }
}
