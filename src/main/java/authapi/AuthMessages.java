package authapi;

import java.util.ArrayList;

public class AuthMessages {
    public interface AuthSignInRequest {}

    public interface AuthProviderRequest {}

    public interface AuthCredentialRequest {}

    public static class AuthUserRequest {
        public final String appName;

        public AuthUserRequest(String appName) {
            this.appName = appName;
        }
    }

    public static final class AuthError extends RuntimeException {
        public final String code;
        public final Object details;

        public AuthError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        if (exception instanceof AuthError) {
            AuthError e = (AuthError) exception;
            return pigeon.ResultEnvelope.wrapError(e.code, e.getMessage(), e.details);
        }
        return pigeon.ResultEnvelope.wrapError(exception);
    }
}
