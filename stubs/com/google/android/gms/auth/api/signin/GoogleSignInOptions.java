// Stand-in for Google Sign-In's GoogleSignInOptions: the scopes to ask for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptions {
    public static final Scope GAMES_SCOPE = new Scope("https://www.googleapis.com/auth/games");
    public static final Scope GAMES_LITE_SCOPE = new Scope("https://www.googleapis.com/auth/games_lite");
    public final ArrayList<Scope> scopes;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idToken, boolean authCode,
            boolean forceCode, String clientId, String domain, java.util.Map<Integer, Object> extensions, String sessionId) {
        // Only scopes is kept here, while Google Sign-In keeps every argument.
        this.scopes = scopes;
    }
}
