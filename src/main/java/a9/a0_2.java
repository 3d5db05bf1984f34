package a9;

import java.util.Map;

import org.json.JSONObject;

/** The encoding of session events. */
public final class a0_2 {
    /** The session event encoder: a JSON object. */
    public static final class b {
        public static String a(z_2 event) {
            return new JSONObject(Map.of("eventType", event.a.name(), "sessionId", event.b)).toString();
        }
    }
}
