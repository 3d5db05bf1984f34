/*
 * Turns an exception into an AuthError by delegating to AuthResults.of.
 */
package za;

public final class n_2 {
    public static authapi.AuthMessages.AuthError c(Exception exception) {
        return authapi.AuthResults.of(exception);
    }
}
