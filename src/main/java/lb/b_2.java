/*
 * Aliases the shared preferences host and forwards error wrapping to
 * SharedPreferencesApi.wrapError.
 */
package lb;

import prefs.SharedPreferencesApi;

/** SharedPreferencesApi under its obfuscated name. */
public final class b_2 {

    public interface b_3 extends SharedPreferencesApi.SharedPreferencesHost {
    }

    public static java.util.ArrayList<Object> a(Throwable t) {
        return SharedPreferencesApi.wrapError(t);
    }
}
