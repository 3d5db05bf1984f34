/*
 * Declares the auth request markers, the app-name request, the auth error type and the error
 * envelope helper that the auth hosts share.
 */
package authapi;

import java.util.ArrayList;

public class AuthMessages {
    public interface AuthSignInRequest {}

    public interface AuthProviderRequest {}

    public interface AuthCredentialRequest {}

    public static class AuthUserRequest {
        /**
         * Every auth lookup is keyed on this name, as FirebaseAuthHost.auth(appName) shows.
         */
        public final String appName;

        public AuthUserRequest(String appName) {
            this.appName = appName;
        }
    }

    public static final class AuthError extends pigeon.ChannelError {
        public AuthError(String code, String message, Object details) {
            super(code, message, details);
        }
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return pigeon.ResultEnvelope.wrapError(exception);
    }
}
