package c8;

/** The crash report model. */
public final class f0_2 {
    /** A report, known by its id. */
    public interface c_2 {
        String a();
    }

    public static final class e_2 {
        /** A session's event: its text. */
        public static final class d_2 {
            public final String a;

            public d_2(String a) {
                this.a = a;
            }
        }
    }
}
