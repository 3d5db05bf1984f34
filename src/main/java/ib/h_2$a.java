package ib;

/** The picker delegate's camera permission manager: val$a is the activity that asks. */
public record h_2$a(android.app.Activity val$a) {
}
