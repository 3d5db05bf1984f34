/*
 * Passes its message unchanged to the superclass constructor.
 */
package errors;

/** No signed-in user. */
public final class AuthException extends x8.a_2 {
    public AuthException(String message) {
        super(message);
    }
}
