/*
 * Turns a session event into a JSON string such as
 * {"eventType":"SESSION_START","sessionId":"abc"}; Map.of throws on a null session id.
 */
package a9;

public final class a0_2 {
    /** The session event encoder: a JSON object. */
    public static final class b {
        public static String a(z_2 event) {
            return new org.json.JSONObject(java.util.Map.of("eventType", event.a.name(), "sessionId", event.b)).toString();
        }
    }
}
