/*
 * Declares the empty marker interface that ab.b_2 implements.
 */
package ab;

public interface g_2 {
    interface a_2 {
    }
}
