/*
 * Names the sign-in host interface that the plugin wrapper implements.
 */
package hb;

public final class g_2 {
    public interface b_2 extends signin.SignInMessages.GoogleSignInApiHost {
    }
}
