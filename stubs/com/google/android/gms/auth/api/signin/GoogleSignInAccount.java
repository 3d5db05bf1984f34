// Stand-in for Google Sign-In's GoogleSignInAccount: the sign-in screen's answer, an email and the granted scopes.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class GoogleSignInAccount {
    private final String email;
    private final Set<Scope> scopes;

    public GoogleSignInAccount(android.content.Intent answer) {
        email = answer.getStringExtra("email");
        scopes = new java.util.HashSet<>(answer.<Scope>getParcelableArrayListExtra("scopes"));
    }

    public String getEmail() {
        return email;
    }

    public Set<Scope> getGrantedScopes() {
        return scopes;
    }
}
