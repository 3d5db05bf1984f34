package ib;

/** The picker delegate's camera permission manager: val$a is the activity that asks. */
public final class h_2$a {
    public final android.app.Activity val$a;

    public h_2$a(android.app.Activity activity) {
        val$a = activity;
    }
}
