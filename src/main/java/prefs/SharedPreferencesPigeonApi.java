/*
 * SharedPreferencesDefaults names the file that SharedPreferencesStore opens when no file name is
 * given.
 */
package prefs;

/** The preferences API with options. */
public interface SharedPreferencesPigeonApi {
    String SharedPreferencesDefaults = "FlutterSharedPreferences";

    void setLong(String key, long value, SharedPreferencesPigeonOptions options);
}
