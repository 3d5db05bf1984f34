/*
 * Writes messages to the Android log under one fixed tag, checking each level with Log.isLoggable
 * before logging.
 */
package a0;

import android.util.Log;

/** The crash reporter's logger. */
public final class a_2 {
    public static final a_2 I = new a_2();

    /** Debug level. */
    public void e(String text) {
        // Debug is below Android's default threshold, so these lines show only after the tag's
        // level has been lowered.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", text, null);
        }
    }

    /** Warning level. */
    public void p(String text, Throwable throwable) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.WARN)) {
            Log.w("FirebaseCrashlytics", text, throwable);
        }
    }
}
