/*
 * Reduces code settings to their continue URL string alone.
 */
package auth;

public final class AuthConverters {
    /** The settings as the SDK takes them: their continue URL. */
    public static String toSettings(AuthMessages.CodeSettings settings) {
        return settings.url;
    }
}
