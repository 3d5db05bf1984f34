/*
 * Wraps the sign-in delegate. setPendingOperation forwards to beginOperation, so the one-operation
 * rule applies and a second call while one waits throws IllegalStateException.
 */
package signin;

import signin.SignInMessages.Reply;

public final class GoogleSignInPlugin {
    /** GoogleSignIn's static helpers; the scope request runs their steps inline. */
    public static final class Wrapper {
    }

    public static class GoogleSignInPluginImpl extends SignInPlugin.Delegate {
        public final Wrapper wrapper = new Wrapper();

        public GoogleSignInPluginImpl(messaging.MessageChannel.Messenger messenger, android.app.Activity activity) {
            // The superclass builds the sign-in client and registers this object for activity
            // results.
            super(messenger, activity);
        }

        public void setPendingOperation(String method, Reply user, Reply done, Reply granted, Reply token, Object data) {
            beginOperation(method, user, done, granted, token, data);
        }
    }
}
