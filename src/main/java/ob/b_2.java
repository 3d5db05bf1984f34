/*
 * Returns the path of the app's private files directory for the given context.
 */
package ob;

/** Path helpers: c is the app's files directory. */
public final class b_2 {

    public static String c(android.content.Context context) {
        return context.getFilesDir().getPath();
    }
}
