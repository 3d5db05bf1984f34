/*
 * A SignOutCompletion whose delegate and kind go unchanged to its parent.
 */
package za;

public final class p_2 extends auth.SignOutCompletion {
    public p_2(hb.f.a_2 delegate, int kind) {
        super(delegate, kind);
    }
}
