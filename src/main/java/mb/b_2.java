/*
 * Declares an empty nested interface with no methods.
 */
package mb;

public interface b_2 {
    interface a_2 {
    }
}
