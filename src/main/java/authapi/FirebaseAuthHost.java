/*
 * Gets each app's auth instance and that instance's current user.
 */
package authapi;

import com.google.firebase.auth.FirebaseAuth;

public class FirebaseAuthHost implements AuthMessages.AuthSignInRequest {
    /** Kept in ProviderRegistry once used. */
    public static FirebaseAuth auth(String app) {
        // The first call for a name creates the instance and stores it; later calls get the cached
        // object, which this cast assumes is an auth instance.
        return (FirebaseAuth) ProviderRegistry.providers.computeIfAbsent(app, FirebaseAuth::getInstance);
    }

    public static authsdk.FirebaseUserHandle getCurrentUser(AuthMessages.AuthUserRequest request) {
        return auth(request.appName).currentUser;
    }
}
