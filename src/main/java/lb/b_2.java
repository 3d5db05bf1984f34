package lb;

import java.util.ArrayList;

import prefs.SharedPreferencesApi;

/** SharedPreferencesApi under its obfuscated name. */
public final class b_2 {

    public interface b_3 extends SharedPreferencesApi.SharedPreferencesHost {
    }

    public static ArrayList<Object> a(Throwable t) {
        return SharedPreferencesApi.wrapError(t);
    }
}
