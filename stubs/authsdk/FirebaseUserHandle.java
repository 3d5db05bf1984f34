// Stand-in for the Firebase Auth SDK's user.
package authsdk;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class FirebaseUserHandle implements identity.AccountUser {
    public final FirebaseAuth auth;
    public final String uid = UUID.randomUUID().toString();
    public final List<String> providers = new ArrayList<>();
    public final UserFactors factors = new UserFactors(this);
    public String email;

    public FirebaseUserHandle(FirebaseAuth auth) {
        this.auth = auth;
    }

    public String getApp() {
        return auth.app;
    }

    /** Sends a code to the new address; the e-mail changes when it is applied. */
    @Override
    public com.google.android.gms.tasks.Task<Void> verifyBeforeUpdate(String newEmail, String continueUrl) {
        String code = UUID.randomUUID().toString();
        auth.actions.put(code, () -> email = newEmail);
        // Unlike Firebase, no e-mail is sent; the link only lands in auth.sent.
        auth.sent.put(newEmail, continueUrl == null ? code : continueUrl + "?oobCode=" + code);
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
