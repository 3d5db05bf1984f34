/*
 * Error replies on the preferences channel go through ResultEnvelope, so they match the other
 * channels' envelopes.
 */
package prefs;

/** The preferences channel without options. */
public class SharedPreferencesApi {

    public interface SharedPreferencesHost {
    }

    public static java.util.ArrayList<Object> wrapError(Throwable exception) {
        return pigeon.ResultEnvelope.wrapError(exception);
    }
}
