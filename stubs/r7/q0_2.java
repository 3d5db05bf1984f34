// Stand-in for the Firebase Auth SDK's action code side.
package r7;

public interface q0_2 {
    void h(String code);
}
