// Stand-in for the Firebase Auth SDK and service: per app, users and linked credentials in memory.
package com.google.firebase.auth;

import authsdk.Credential;
import authsdk.FirebaseUserHandle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAuth extends authsdk.AuthProvider {
    private static final Map<String, FirebaseAuth> instances = new HashMap<>();
    public final String app;
    public FirebaseUserHandle currentUser;
    private FirebaseUserHandle user;

    private FirebaseAuth(String app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance(String app) {
        return instances.computeIfAbsent(app, FirebaseAuth::new);
    }

    /** Signs in the app's user, made with the credential's provider on its first sign-in. */
    public Task<FirebaseUserHandle> signInWithCredential(Credential credential) {
        // Later sign-ins here ignore the credential and return the same user, whereas Firebase
        // checks it.
        if (user == null) {
            user = new FirebaseUserHandle(this);
            user.providers.add(credential.providerId);
        }
        return Tasks.forResult(currentUser = user);
    }

    /** A user with a second factor must resolve it first. */
    public Task<FirebaseUserHandle> linkCredential(FirebaseUserHandle user, Credential credential) {
        if (!user.factors.getFactors().isEmpty()) {
            return Tasks.forException(new Failure("second-factor-required", new r7.c0_2(user)));
        }
        // A provider that is already linked is added again here, where Firebase fails with
        // provider-already-linked.
        user.providers.add(credential.providerId);
        return Tasks.forResult(user);
    }

    /** A failed call, its code as message. */
    public static final class Failure extends Exception {
        public final r7.c0_2 resolver;

        public Failure(String code, r7.c0_2 resolver) {
            super(code);
            this.resolver = resolver;
        }
    }
}
