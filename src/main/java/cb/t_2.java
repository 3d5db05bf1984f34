/*
 * Declares the storage host marker, the error type with null details, and a helper that wraps that
 * error for a reply.
 */
package cb;

public final class t_2 {
    public interface a_2 {
    }

    public static final class h_2 {
    }

    /** A channel error. */
    public static final class c_2 extends pigeon.ChannelError {
        public c_2(String code, String message) {
            super(code, message, null);
        }
    }

    public static java.util.ArrayList<Object> a(c_2 error) {
        return pigeon.ResultEnvelope.wrapError(error);
    }
}
