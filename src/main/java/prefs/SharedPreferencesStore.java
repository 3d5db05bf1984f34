/*
 * Reads and writes Android shared preferences for both preference APIs. Calls without options
 * always use the default file, opened once into preferences. Calls with options open the named
 * file on every call and fall back to the default name when fileName is null.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Host of both preferences APIs: without options (lb.a_2) and with options (lb.g_2). */
public final class SharedPreferencesStore implements lb.a_2, lb.g_2 {
    public final SharedPreferences preferences;
    public final ListEncoder listEncoder = new ListEncoder();
    private final Context context;

    public SharedPreferencesStore(Context context) {
        this.context = context;
        preferences = file(null);
    }

    private SharedPreferences file(String name) {
        return context.getSharedPreferences(name == null ? SharedPreferencesDefaults : name, Context.MODE_PRIVATE);
    }

    @Override
    public Boolean c(String key, String value) {
        // commit writes synchronously, and its boolean success is returned to the caller.
        return preferences.edit().putString(key, value).commit();
    }

    @Override
    public void setLong(String key, long value, SharedPreferencesPigeonOptions options) {
        // apply writes in the background, so no result reports whether the write succeeded.
        file(options.fileName).edit().putLong(key, value).apply();
    }

    @Override
    public String b(String key, SharedPreferencesPigeonOptions options) {
        // Returns null when the key is absent from that file.
        return file(options.fileName).getString(key, null);
    }

    public static final class ListEncoder {
        public String encode(java.util.List<String> list) {
            // A list is stored as JSON array text, e.g. ["a","b"].
            return new org.json.JSONArray(list).toString();
        }
    }
}
