/*
 * A FirebaseAuthHost that can also be used where c0_2.d_2 is required.
 */
package za;

public final class y_2 extends auth.FirebaseAuthHost implements c0_2.d_2 {}
