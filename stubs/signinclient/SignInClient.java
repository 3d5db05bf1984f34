// Stand-in for Google Sign-In's client. Its sign-in screen is an Intent with the "scopes" asked for, which
// the screen answers with the chosen account's "email" added. Sign-out and revoking are local.
package signinclient;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

public record SignInClient(android.content.Context context, GoogleSignInOptions options) {
    public Intent createSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putParcelableArrayListExtra("scopes", options.scopes);
    }

    public Intent a() {
        return createSignInIntent();
    }

    public Task<Void> signOut() {
        signinstore.AccountStore.getInstance(context).save(null);
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    /** Revokes access: here the account and its grants are forgotten, as at sign-out. */
    public Task<Void> b() {
        return signOut();
    }
}
