/*
 * Holds the user and multi-factor host markers, plus small request values: an app reference, code
 * settings and a phone verification pair.
 */
package auth;

public final class AuthMessages {
    public interface UserHostApi {}

    public interface MultiFactorApi {}

    public static final class AppRef extends authapi.AuthMessages.AuthUserRequest {
        public AppRef(String appName) {
            super(appName);
        }
    }

    public static final class CodeSettings {
        /**
         * Package-private, so only auth code such as AuthConverters can read the URL.
         */
        final String url;

        public CodeSettings(String url) {
            this.url = url;
        }
    }

    public static final class PhoneAssertionData {
        public final String verificationId;
        public final String verificationCode;

        public PhoneAssertionData(String verificationId, String verificationCode) {
            this.verificationId = verificationId;
            this.verificationCode = verificationCode;
        }
    }
}
