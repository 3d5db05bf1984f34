/*
 * Wraps any exception as a storage error with the code "unknown".
 */
package cb;

public final class a_2 {
    /** An exception as a channel error. */
    public static t_2.c_2 c(Exception e) {
        return new t_2.c_2("unknown", e.getMessage());
    }
}
