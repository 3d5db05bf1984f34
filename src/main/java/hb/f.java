/*
 * Wraps the Google sign-in plugin under short names. The client and activity are copied into
 * fields at construction, and a() forwards all its arguments to beginOperation.
 */
package hb;

import android.app.Activity;

import signin.SignInMessages.Reply;

public final class f {

    /** The sign-in plugin: e its client, b_4 its activity, a(..) begins an operation. */
    public static final class a_2 extends signin.GoogleSignInPlugin.GoogleSignInPluginImpl implements g_2.b_2 {
        /**
         * These initializers run right after super(...) returns, so they capture the values the
         * superclass constructor set. Later reassignment of client or activity is not seen here.
         */
        public final signinclient.SignInClient e = client;
        public final Activity b_4 = activity;

        public a_2(messaging.MessageChannel.Messenger messenger, Activity activity) {
            super(messenger, activity);
        }

        public void a(String method, Reply user, Reply done, Reply granted, Reply token, Object data) {
            beginOperation(method, user, done, granted, token, data);
        }
    }
}
