/*
 * Builds the auth errors sent in channel replies. When a failure carries a sign-in resolver, it
 * also keeps that resolver so a later call can find it.
 */
package authapi;

import authapi.AuthMessages.AuthError;

import com.google.firebase.auth.FirebaseAuth;

public class AuthResults {
    public static AuthError noCurrentUser() {
        return new AuthError("no-current-user", "No user currently signed in.", null);
    }

    public static AuthError invalidCredential() {
        return new AuthError("invalid-credential", "The supplied auth credential is malformed or has expired.", null);
    }

    /** A sign-in's resolver is kept under a new id: the details. */
    public static AuthError of(Exception e) {
        r7.c0_2 resolver = e instanceof FirebaseAuth.Failure f ? f.resolver : null;
        // A fresh UUID names the kept resolver and goes back as the error's details; with no
        // resolver, the details are null.
        String id = resolver == null ? null : java.util.UUID.randomUUID().toString();
        if (id != null) {
            CredentialHost.resolvers.put(id, resolver);
        }
        // A Failure's message becomes both the code and the message; any other exception gets the
        // code "unknown".
        return new AuthError(e instanceof FirebaseAuth.Failure ? e.getMessage() : "unknown", e.getMessage(), id);
    }
}
