// Stand-in for Google Sign-In's storage: the app's signed-in account, in memory; none until one is saved.
package signinstore;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountStore {
    private static final java.util.Map<Context, AccountStore> stores = new java.util.WeakHashMap<>();
    public GoogleSignInAccount account;

    public static synchronized AccountStore getInstance(Context context) {
        return stores.computeIfAbsent(context.getApplicationContext(), c -> new AccountStore());
    }

    public synchronized void save(GoogleSignInAccount account) {
        this.account = account;
    }

    /** A new access token, for the signed-in account's email only. */
    public synchronized String getToken(String email) {
        if (account == null || !email.equals(account.getEmail())) {
            throw new IllegalStateException("Not signed in: " + email);
        }
        return java.util.UUID.randomUUID().toString();
    }
}
