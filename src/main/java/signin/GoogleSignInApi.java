/*
 * Holds the host interface that the sign-in message host extends.
 */
package signin;

public final class GoogleSignInApi {
    public interface GoogleSignInApiHost {
    }
}
