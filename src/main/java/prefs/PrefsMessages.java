package prefs;

/** SharedPreferencesApi under another name: its SharedPreferencesHost and wrapError are inherited. */
public final class PrefsMessages extends SharedPreferencesApi {
}
