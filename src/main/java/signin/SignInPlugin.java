/*
 * Runs Google sign-in against its activity, with at most one operation waiting at a time.
 * beginOperation records the waiting reply. The activity result for sign-in or for more scopes
 * then answers it through finish or finishWithError, both of which clear the slot first. A
 * successful sign-in is saved to the account store, and a scope grant adds the granted scopes to
 * the stored account. Token work runs on a single background thread, and its completion answers
 * the reply later.
 */
package signin;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.*;
import java.util.concurrent.*;

import messaging.MessageChannel;
import signin.SignInMessages.Reply;
import signinclient.SignInClient;

public final class SignInPlugin {

    /** The one operation that waits; a scope request's reply is booleanResult too. */
    public record PendingOperation(String method, Reply reply, Reply booleanResult) {
    }

    /** Runs tasks on one background thread; each callback runs on the main thread. */
    public static final class BackgroundTasks {
        /**
         * With a single thread, background tasks run one after another in the order they were
         * submitted.
         */
        private final Executor executor = Executors.newSingleThreadExecutor();

        public <T> void runInBackground(Callable<T> task, com.google.android.gms.tasks.OnCompleteListener<T> callback) {
            // Tasks.call runs the callable on the executor; if it throws, the task fails and the
            // callback sees that failure.
            com.google.android.gms.tasks.Tasks.call(executor, task).addOnCompleteListener(callback);
        }
    }

    public static class Delegate implements SignInMessages.GoogleSignInApiHost, MessageChannel.ActivityListener {
        public final android.content.Context context;
        public final Activity activity;
        public final SignInClient client;
        public final BackgroundTasks backgroundTasks = new BackgroundTasks();
        /**
         * Null while no operation waits; beginOperation sets it and take clears it.
         */
        public PendingOperation pendingOperation;

        public Delegate(MessageChannel.Messenger messenger, Activity activity) {
            // The activity serves as the context too, so the account store is reached through it.
            context = this.activity = activity;
            // The client requests the email and profile scopes; the remaining options are empty or
            // off.
            client = new SignInClient(activity, new GoogleSignInOptions(3, new ArrayList<>(List.of(new Scope("email"),
                    new Scope("profile"))), null, false, false, false, null, null, new HashMap<>(), null));
            // Registering makes onActivityResult receive this activity's results.
            messenger.addActivityListener(this);
        }

        public void beginOperation(String method, Reply user, Reply done, Reply granted, Reply token, Object data) {
            // Only one operation may wait; a second throws, and the message names both the waiting
            // method and the new one.
            if (pendingOperation != null) {
                throw new IllegalStateException("Concurrent operations detected: " + pendingOperation.method + ", " + method);
            }
            // The reply is the first non-null of user, done, granted and token; granted is also
            // kept as booleanResult. With only granted given, both fields hold it.
            pendingOperation = new PendingOperation(method, user != null ? user : done != null ? done : granted != null ? granted : token, granted);
        }

        public void finish(Object value) {
            // Precondition: an operation must be waiting, since take reads pendingOperation
            // without a check.
            take().success(value);
        }

        public void finishWithError(String code, String message) {
            take().error(new SignInMessages.FlutterError(code, message));
        }

        private Reply take() {
            // The slot is free by the time the reply is sent, so answering does not block the next
            // operation.
            Reply reply = pendingOperation.reply;
            pendingOperation = null;
            return reply;
        }

        /** The screen's result: 53293 sign-in, 53295 more scopes. */
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
            // Returning false leaves results with other codes, or results arriving while nothing
            // waits, to other listeners.
            if (pendingOperation == null || requestCode != 53293 && requestCode != 53295) {
                return false;
            }
            if (requestCode == 53295) {
                // The screen's answer carries the scopes it granted; the stored account holds them from now on.
                boolean granted = resultCode == Activity.RESULT_OK && data != null;
                // A cancelled scope screen answers false, not an error.
                if (granted) {
                    signinstore.AccountStore.getInstance(context).account.getGrantedScopes().addAll(new GoogleSignInAccount(data).getGrantedScopes());
                }
                finish(granted);
            } else if (resultCode != Activity.RESULT_OK || data == null) {
                finishWithError("sign_in_canceled", "The sign-in was cancelled.");
            } else {
                GoogleSignInAccount account = new GoogleSignInAccount(data);
                // The account is saved before the answer, so the store already holds it when the
                // caller hears of the sign-in.
                signinstore.AccountStore.getInstance(context).save(account);
                finish(account);
            }
            // Handled codes return true even when the answer is an error.
            return true;
        }
    }
}
