/*
 * Declares an empty nested interface with no methods.
 */
package nb;

public final class m0_2 {
    public interface a_2 {}
}
