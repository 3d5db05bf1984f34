// Stand-in for the Firebase Auth service's codes: those sent and the actions waiting for them.
package authsdk;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AuthProvider implements r7.q0_2 {
    /** By verification id or e-mail address. */
    public final Map<String, String> sent = new ConcurrentHashMap<>();
    protected final Map<String, Runnable> actions = new ConcurrentHashMap<>();

    @Override
    public void h(String code) {
        actions.remove(code).run();
    }

    /** A verification id; its code is sent if asked. */
    public String verifyPhone(boolean sendSms) {
        String id = UUID.randomUUID().toString();
        if (sendSms) {
            sent.put(id, UUID.randomUUID().toString().substring(0, 6));
        }
        return id;
    }
}
