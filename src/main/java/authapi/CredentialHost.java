/*
 * Keeps assertions and sign-in resolvers in static maps that every host shares, and looks up the
 * current user's factors.
 */
package authapi;

import java.util.HashMap;
import java.util.Map;

public class CredentialHost implements AuthMessages.AuthCredentialRequest {
    /** Kept assertions and sign-in resolvers by id. */
    public static final Map<String, Object> sessions = new HashMap<>();
    public static final Map<String, Object> resolvers = new HashMap<>();

    /**
     * Throws when the app has no signed-in user, rather than returning null to the caller.
     */
    public authsdk.UserFactors resolveUser(AuthMessages.AuthUserRequest request) throws errors.AuthException {
        authsdk.FirebaseUserHandle user = FirebaseAuthHost.getCurrentUser(request);
        if (user == null) {
            throw new errors.AuthException("No user is signed in");
        }
        return user.factors;
    }
}
