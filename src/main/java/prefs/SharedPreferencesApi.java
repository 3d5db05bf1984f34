package prefs;

import java.util.ArrayList;

import pigeon.ResultEnvelope;

/** The preferences channel without options. */
public class SharedPreferencesApi {

    public interface SharedPreferencesHost {
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return ResultEnvelope.wrapError(exception);
    }
}
