/*
 * A SignInCompleteListener taking a t1_2 reply, both arguments passed to its parent.
 */
package za;

public final class j_2 extends authapi.SignInCompleteListener {
    public j_2(t1_2 reply, int kind) {
        super(reply, kind);
    }
}
