/*
 * Holds the report identity interface and the event record that persistence writes.
 */
package c8;

/** The crash report model. */
public final class f0_2 {
    /** A report, known by its id. */
    public interface c_2 {
        String a();
    }

    public static final class e_2 {
        /** A session's event: its text. */
        public record d_2(String a) {
        }
    }
}
