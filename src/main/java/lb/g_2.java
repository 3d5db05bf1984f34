/*
 * Adds a string read, taking a key and options, to the pigeon API.
 */
package lb;

/** SharedPreferencesPigeonApi under its obfuscated name; b reads a string. */
public interface g_2 extends prefs.SharedPreferencesPigeonApi {
    String b(String key, prefs.SharedPreferencesPigeonOptions options);
}
