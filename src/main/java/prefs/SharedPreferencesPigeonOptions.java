/*
 * For each call, SharedPreferencesStore opens the file named here, in private mode.
 */
package prefs;

/** Which preferences file a call uses; null is the default one. */
public class SharedPreferencesPigeonOptions {
    public final String fileName;

    public SharedPreferencesPigeonOptions(String fileName) {
        this.fileName = fileName;
    }
}
