package ob;

import android.content.Context;

/** Path helpers: c is the app's files directory. */
public final class b_2 {

    public static String c(Context context) {
        return context.getFilesDir().getPath();
    }
}
