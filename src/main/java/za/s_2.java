/*
 * A SignInCompleteListener taking a w1_2 reply, both arguments passed to its parent.
 */
package za;

public final class s_2 extends authapi.SignInCompleteListener {
    public s_2(w1_2 reply, int kind) {
        super(reply, kind);
    }
}
