package prefs;

/** The preferences API with options. */
public interface SharedPreferencesPigeonApi {
    /** The default preferences file. */
    String SharedPreferencesDefaults = "FlutterSharedPreferences";

    void setLong(String key, long value, SharedPreferencesPigeonOptions options);
}
