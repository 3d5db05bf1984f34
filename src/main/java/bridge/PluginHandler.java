/*
 * Lets one object serve many callback interfaces by pairing a target with an integer kind and
 * casting target to whatever the invoked method needs. reply answers WebView callbacks or a
 * JavaScript prompt. handleMessage takes channel arguments for authentication, app settings,
 * sign-in, image picking, billing, path and preference requests, and replies at once or through
 * reply objects that tasks complete. completeTask, apply, handle and flushEntries ignore kind, and
 * getComponents reads only whether it is zero, so each instance must carry a target of the type
 * the method it serves will cast to.
 */
package bridge;

import android.database.Cursor;
import android.util.Log;
import android.webkit.JsPromptResult;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.StorageRegistrar;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import auth.AuthConverters;
import auth.EnrollReply;
import auth.UserReply;

public final class PluginHandler implements sync.Guard.CriticalSection, persistence.EventStore.QueryFunction,
        deferred.DeferredValue.Handler, tasks.ListenerQueue.Dispatcher, channels.ResultChannel.Listener,
        messaging.MessageChannel.MessageHandler, messaging.MessageChannel.ReplyHandler,
        webview.WebViewApi.BooleanCallbacks.Reply, components.Factory {

    /**
     * Chooses the branch in reply, handleMessage and getComponents; the other methods do not read
     * it.
     */
    public final int kind;
    /**
     * Cast at each use, so its runtime type must match what the invoked method and kind expect.
     */
    public final Object target;

    /**
     * Nothing is validated here; any unlisted kind falls into the default or else branch of
     * whichever method is called.
     */
    public PluginHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 14, 15, 16, 17 and 19 answer a WebView callback with null and ignore o. Every other
     * kind, 18 included, treats target as a JavaScript prompt result.
     */
    @Override
    public void reply(Object o) {
        switch (kind) {
            case 14:
                ((webview.WebViewApi.ClientCallbacks.Reply) target).reply(null);
                return;
            case 15:
                ((webview.CompletionCallback) target).reply(null);
                return;
            case 16:
                ((webview.WebViewApi.ChromeCallbacks.Reply) target).reply(null);
                return;
            case 17:
                ((webview.WebViewApi.BooleanCallbacks.Reply) target).reply(null);
                return;
            case 19:
                ((webview.WebViewApi.ViewCallbacks.Reply) target).reply(null);
                return;
            default: {
                JsPromptResult promptResult = (JsPromptResult) target;
                String value = (String) o;
                // A non-null string confirms the prompt with that text; null cancels the prompt
                // instead.
                if (value != null) {
                    promptResult.confirm(value);
                } else {
                    promptResult.cancel();
                }
                return;
            }
        }
    }

    /**
     * The task leaves the registry before cancellation is reported. result is the listener, and
     * snapshot is ignored.
     */
    @Override
    public void completeTask(Object result, Object snapshot) {
        tasks.ManagedTask task = (tasks.ManagedTask) target;
        OnCanceledListener listener = (OnCanceledListener) result;
        Objects.requireNonNull(task);
        tasks.TaskRegistry.instance.remove(task);
        listener.onCanceled();
    }

    /**
     * Groups rows by the long in column 0, creating each id's set on first sight and adding one
     * entry built from columns 1 and 2 per row. Example: rows (5,a,b), (5,c,d), (7,e,f) give 5 →
     * {(a,b),(c,d)} and 7 → {(e,f)}. Keys are boxed as Long, so get and put agree only for Long
     * keys.
     */
    @Override
    public Object apply(Object object) {
        Map target = (Map) this.target;
        Cursor cursor = (Cursor) object;
        while (cursor.moveToNext()) {
            long targetId = cursor.getLong(0);

            Set output = (Set) target.get(targetId);
            if (output == null) {
                output = new HashSet<>();
                target.put(targetId, output);
            }

            output.add(new persistence.EventStore.Entry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void handleMessage(Object message, messaging.MessageChannel.ReplyHandler replyHandler) {
        switch (kind) {
            // Without a current user the reply is an error at once. Otherwise the task from
            // verifyBeforeUpdate answers the channel through a completion listener.
            case 6: {
                auth.AuthMessages.UserHostApi target2 = (auth.AuthMessages.UserHostApi) target;

                ArrayList replyArr = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                auth.AuthMessages.AppRef user = (auth.AuthMessages.AppRef) args.get(0);
                String email = (String) args.get(1);
                auth.AuthMessages.CodeSettings settings = (auth.AuthMessages.CodeSettings) args.get(2);

                UserReply callback = new UserReply(replyArr, replyHandler);

                Objects.requireNonNull((auth.FirebaseAuthHost) target2);
                identity.AccountUser firebaseUser = auth.FirebaseAuthHost.getCurrentUser(user);
                if (firebaseUser == null) {
                    callback.error(auth.AuthErrors.noCurrentUser());
                } else {
                    Task<Void> task;
                    OnCompleteListener listener;
                    // Null code settings call verifyBeforeUpdate without settings and use a
                    // different completion class than the converted-settings path.
                    if (settings == null) {
                        task = firebaseUser.verifyBeforeUpdate(email, null);
                        listener = new auth.VoidCompletion(callback, 0);
                    } else {
                        task = firebaseUser.verifyBeforeUpdate(email, AuthConverters.toSettings(settings));
                        listener = new auth.SettingsCompletion(callback, 0);
                    }
                    task.addOnCompleteListener(listener);
                }
                break;
            }
            case 7: {
                auth.AuthMessages.MultiFactorApi target2 = (auth.AuthMessages.MultiFactorApi) target;

                ArrayList replyArr = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                auth.AuthMessages.AppRef user = (auth.AuthMessages.AppRef) args.get(0);
                auth.AuthMessages.PhoneAssertionData assertion = (auth.AuthMessages.PhoneAssertionData) args.get(1);
                String factorName = (String) args.get(2);

                EnrollReply callback = new EnrollReply(replyArr, replyHandler);
                auth.MultiFactorHost host = (auth.MultiFactorHost) target2;
                Objects.requireNonNull(host);
                identity.FactorSet factors;
                // A ServiceException from looking up the factors becomes the channel error and
                // ends this branch before any enrollment starts.
                try {
                    factors = host.getFactors(user);
                } catch (base.ServiceException exception) {
                    callback.error(exception);
                    break;
                }
                // The assertion's verification id and code form a phone credential. Enrolling it
                // under factorName replies through EnrollCompletion when the task ends; a null
                // assertion throws out of handleMessage.
                identity.PhoneCredential credential = identity.PhoneCredential.of(assertion.verificationId, assertion.verificationCode);
                factors.enroll(new identity.PhoneAssertion(credential), factorName).addOnCompleteListener(new auth.EnrollCompletion(callback, 1));
                break;
            }
            case 8: {
                core.CoreMessages.AppHostApi target3 = (core.CoreMessages.AppHostApi) target;

                ArrayList replyArr = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                String appName = (String) args.get(0);
                Boolean enabled = (Boolean) args.get(1);

                core.ReplyCollector collector = new core.ReplyCollector(replyArr, replyHandler);
                core.CorePlugin plugin = (core.CorePlugin) target3;
                Objects.requireNonNull(plugin);
                // The job on the shared cached thread pool receives this completion source, which
                // completeWith pairs with the reply collector, so the reply waits on the job.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                FlutterFirebasePlugin.cachedThreadPool.execute(new jobs.SettingJob(appName, enabled, taskCompletionSource, 3));
                plugin.completeWith(taskCompletionSource, collector);
                break;
            }
            case 9: {
                signin.SignInMessages.GoogleSignInApiHost target2 = (signin.SignInMessages.GoogleSignInApiHost) target;

                ArrayList replyArr = new ArrayList<>();
                signin.SignOutReply signOutReply = new signin.SignOutReply(replyArr, replyHandler);
                signin.SignInPlugin.Delegate delegate = (signin.SignInPlugin.Delegate) target2;
                // beginOperation stores the sign-out reply with the delegate before signOut
                // starts. The completion listener is given only the delegate, not the reply.
                delegate.beginOperation("signOut", null, signOutReply, null, null, null);
                delegate.client.signOut().addOnCompleteListener(new auth.SignOutCompletion(delegate, 4));
                break;
            }
            case 10: {
                picker.PickerMessages.ImagePickerApi target2 = (picker.PickerMessages.ImagePickerApi) target;

                ArrayList<Object> replyArr = new ArrayList<>();
                try {
                    // getLostData's result becomes the single reply element, and any Throwable
                    // becomes the wrapError list.
                    replyArr.add(0, ((picker.PickerApiImpl) target2).getLostData());
                } catch (Throwable exception) {
                    replyArr = picker.PickerMessages.wrapError(exception);
                }
                replyHandler.reply(replyArr);
                break;
            }
            case 11: {
                billing.BillingMessages.InAppPurchaseApi target2 = (billing.BillingMessages.InAppPurchaseApi) target;

                ArrayList replyArr = new ArrayList<>();
                billing.ResultReply resultReply = new billing.ResultReply(replyArr, replyHandler);
                billing.BillingHandler handler = (billing.BillingHandler) target2;
                clients.StoreClient client = handler.billingClient;
                // A null billing client gets the handler's not-ready error and no call is made. A
                // RuntimeException thrown synchronously by runWithListener is reported with its
                // message and stack trace; later results go through the adapter.
                if (client == null) {
                    resultReply.error(handler.notReadyError());
                } else {
                    try {
                        client.runWithListener(new uploads.CallbackAdapter(resultReply, 10));
                    } catch (RuntimeException exception) {
                        resultReply.error(new billing.BillingMessages.ChannelError("error", exception.getMessage(), Log.getStackTraceString(exception)));
                    }
                }
                break;
            }
            case 12: {
                paths.PathMessages.PathProviderHostApi path = (paths.PathMessages.PathProviderHostApi) target;

                ArrayList<Object> replyWrapper = new ArrayList<>();
                try {
                    // Replies with the cache directory path; a null context or failed cast is
                    // caught and wrapped as an error list.
                    replyWrapper.add(0, ((paths.PathProviderImpl) path).context.getCacheDir().getPath());
                } catch (Throwable exception) {
                    replyWrapper = paths.PathMessages.wrapError(exception);
                }
                replyHandler.reply(replyWrapper);
                break;
            }
            case 13: {
                prefs.PrefsMessages.SharedPreferencesHost prefsHost = (prefs.PrefsMessages.SharedPreferencesHost) target;

                ArrayList<Object> replyWrapper = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                String key = (String) args.get(0);
                // value is unboxed inside the try, so a null flag is caught and sent back as an
                // error list rather than thrown.
                Boolean value = (Boolean) args.get(1);
                try {
                    replyWrapper.add(0, Boolean.valueOf(((prefs.SharedPreferencesStore) prefsHost).preferences.edit().putBoolean(key, value.booleanValue()).commit()));
                } catch (Throwable exception) {
                    replyWrapper = prefs.PrefsMessages.wrapError(exception);
                }
                replyHandler.reply(replyWrapper);
                break;
            }
            default: {
                webview.WebViewApi.ClientHostApi target2 = (webview.WebViewApi.ClientHostApi) target;

                ArrayList<Object> replyArr = new ArrayList<>();
                ArrayList args = (ArrayList) message;
                // Both arguments are read before the try, so a malformed list throws out of
                // handleMessage instead of being wrapped.
                Number instanceID = (Number) args.get(0);
                Boolean value = (Boolean) args.get(1);
                try {
                    Long identifier = instanceID == null ? null : Long.valueOf(instanceID.longValue());
                    // If getInstance gives null, requireNonNull throws inside the try and the
                    // caller receives an error list. Otherwise only the client's enabled flag is
                    // overwritten.
                    webview.ClientHostApiImpl.HostedClient client = (webview.ClientHostApiImpl.HostedClient) ((webview.ClientHostApiImpl) target2).instanceManager.getInstance(identifier);
                    Objects.requireNonNull(client);
                    client.enabled = value;
                    replyArr.add(0, null);
                } catch (Throwable exception) {
                    replyArr = webview.WebViewApi.wrapError(exception);
                }
                replyHandler.reply(replyArr);
                break;
            }
        }
    }

    /**
     * Requires a non-null holder. The provided value is cast to the native component type, so a
     * provider of another type throws ClassCastException before the holder changes.
     */
    @Override
    public void handle(deferred.ValueProvider provider) {
        crash.NativeComponentHolder holder = (crash.NativeComponentHolder) target;
        Objects.requireNonNull(holder);
        // The message is written only when debug logging is enabled. The component is
        // set either way.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.component.set((crash.NativeComponent) provider.get());
    }

    /**
     * Kind 0 returns the stored target itself and ignores container; any other kind passes target
     * and the container to StorageRegistrar.a.
     */
    @Override
    public Object getComponents(components.Container container) {
        if (kind == 0) {
            return target;
        } else {
            return StorageRegistrar.a((StorageRegistrar) target, container);
        }
    }

    /**
     * Hands each stored context to the scheduler with the same second argument, 1. An empty store
     * schedules nothing, and the method always returns null.
     */
    @Override
    public Object flushEntries() {
        uploads.Rescheduler rescheduler = (uploads.Rescheduler) target;
        for (contexts.Destination entry : rescheduler.store.loadContexts()) {
            rescheduler.scheduler.schedule(entry, 1);
        }
        return null;
    }
}
