/*
 * Holds one session event: its type, of which SESSION_START is the only one, and its session id.
 */
package a9;

/** A session event: its type and its session's id. */
public final class z_2 {
    public enum a_2 {
        SESSION_START
    }

    public final a_2 a;
    public final String b;

    public z_2(a_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
