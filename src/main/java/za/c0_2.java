/*
 * Groups auth request types: four interfaces without methods, and two value holders.
 */
package za;

public final class c0_2 {
    /**
     * These interfaces declare nothing; y_2, z_2 and b0_2 implement them as type tags.
     */
    public interface d_2 {}

    public interface g_2 {}

    public interface k_2 {}

    public interface l_2 {}

    /** An app, by name. */
    public static final class a_2 extends authapi.AuthMessages.AuthUserRequest {
        public a_2(String a) {
            super(a);
        }
    }

    /** A phone assertion: verification id, code. */
    public static final class w_2 {
        public final String a;
        public final String b;

        public w_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
