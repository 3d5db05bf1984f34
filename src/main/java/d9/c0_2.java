/*
 * Declares the two-argument callback shape that delivers a listener together with its failure.
 */
package d9;

/** How a task's listener is told of an end. */
public interface c0_2 {
    interface a_2 {
        void c(Object callback, Object failure);
    }
}
