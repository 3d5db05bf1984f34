/*
 * Adapts one object to several callback interfaces by pairing a target with an integer kind. Each
 * interface method casts target to the type that kind expects and forwards the call. handleMessage
 * takes channel arguments from a list, calls the matching plugin object, and replies with a list,
 * either at once or through a reply object that a task completes later. apply, completeTask and
 * onPurchaseHistoryResponse never read kind, so the caller must supply a target of the type that
 * method casts to, or a ClassCastException follows.
 */
package bridge;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChannelHandler implements persistence.EventStore.QueryFunction, tasks.ListenerQueue.Dispatcher,
        messaging.MessageChannel.MessageHandler, messaging.MessageChannel.ReplyHandler, webview.WebViewApi.Reply {

    /**
     * Selects the branch in reply and handleMessage; apply, completeTask and
     * onPurchaseHistoryResponse read only target.
     */
    public final int kind;
    /**
     * Held as Object and cast at each use, so its runtime type must match the branch that kind
     * selects.
     */
    public final Object target;

    /**
     * `kind` is stored without checks, so any value other than the listed cases falls into the
     * `default` branches.
     */
    public ChannelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 9 reads o, casting it to Boolean; every other kind drops the value and answers a
     * view callback with null.
     */
    @Override
    public final void reply(Object o) {
        switch (kind) {
            case 9:
                ((webview.WebViewApi.BooleanCallbacks.Reply) target).reply((Boolean) o);
                return;
            default:
                ((webview.WebViewApi.ViewCallbacks.Reply) target).reply(null);
                return;
        }
    }

    /**
     * Walks the remaining cursor rows, reading column 0 as an int and column 1 as a string, and
     * records one dropped event with the too-old reason per row. The method does not close the
     * cursor and always returns null.
     */
    @Override
    public final Object apply(Object object) {
        persistence.EventStore store = (persistence.EventStore) target;
        Cursor cursor = (Cursor) object;
        // Fails fast with a NullPointerException on a null target, before any row is read.
        Objects.requireNonNull(store);
        // moveToNext continues from the cursor's current position, so rows the caller has already
        // passed are skipped; an empty cursor records nothing.
        while (cursor.moveToNext()) {
            int idx = cursor.getInt(0);
            String name = cursor.getString(1);
            store.recordDropped(idx, metrics.DroppedEvent.Reason.MESSAGE_TOO_OLD, name);
        }
        return null;
    }

    /**
     * Argument positions in the list are fixed per kind. Synchronous branches reply with a
     * one-element list, or with the list from the matching wrapError. The asynchronous branches
     * give the reply handler to a reply object that answers later.
     */
    @Override
    public final void handleMessage(Object arg, messaging.MessageChannel.ReplyHandler result) {
        switch (kind) {
        case 3: {
            core.CoreMessages.AppHostApi ref = (core.CoreMessages.AppHostApi) target;

            ArrayList replyWrapper = new ArrayList<>();
            ArrayList args = (ArrayList) arg;
            // Arguments are read without bounds or type checks, so a short list or a wrong type
            // throws out of handleMessage instead of producing an error reply.
            String appName = (String) args.get(0);
            Boolean enabled = (Boolean) args.get(1);
            core.ReplyForwarder r = new core.ReplyForwarder(replyWrapper, result);
            core.CorePlugin plugin = (core.CorePlugin) ref;
            Objects.requireNonNull(plugin);
            // The setting task gets this completion source and runs on the shared cached thread
            // pool. completeWith is given the same source together with the forwarder, so the
            // channel reply waits on that task completing the source.
            TaskCompletionSource source = new TaskCompletionSource<>();
            FlutterFirebasePlugin.cachedThreadPool.execute(new workers.SettingTask(appName, enabled, source, 2));
            plugin.completeWith(source, r);
            return;
        }
        case 4: {
            signin.SignInMessages.GoogleSignInApiHost signInApi = (signin.SignInMessages.GoogleSignInApiHost) target;

            ArrayList replyWrapper = new ArrayList<>();
            ArrayList args = (ArrayList) arg;
            String email = (String) args.get(0);
            Boolean recover = (Boolean) args.get(1);
            signin.TokenReply tokenReply = new signin.TokenReply(replyWrapper, result);
            signin.SignInPlugin.Delegate delegate = (signin.SignInPlugin.Delegate) signInApi;
            Objects.requireNonNull(delegate);
            // The token fetch runs on the delegate's background task runner. TokenCallback
            // receives the delegate, the reply object, the recover flag and the email.
            signin.TokenFetch fetch = new signin.TokenFetch(delegate, email);
            delegate.backgroundTasks.runInBackground(fetch, new signin.TokenCallback(delegate, tokenReply, recover, email));
            return;
        }
        case 5: {
            picker.PickerMessages.ImagePickerApi targetRef = (picker.PickerMessages.ImagePickerApi) target;

            ArrayList replyWrapper = new ArrayList<>();
            ArrayList args = (ArrayList) arg;
            picker.PickerMessages.MediaOptions mediaOptions = (picker.PickerMessages.MediaOptions) args.get(0);
            picker.PickerMessages.GeneralOptions generalOptions = (picker.PickerMessages.GeneralOptions) args.get(1);
            picker.PickReply pickReply = new picker.PickReply(replyWrapper, result);
            picker.PickerDelegate delegate = ((picker.PickerApiImpl) targetRef).getDelegate();
            // A missing delegate fails the call at once with a no_activity error, and no picker is
            // launched.
            if (delegate == null) {
                pickReply.error(new picker.PickerMessages.PickerError("no_activity", "image_picker plugin requires a foreground activity."));
            } else if (!delegate.setPending(mediaOptions.imageOptions, null, pickReply)) {
                delegate.finishWithAlreadyActive(pickReply);
            } else {
                Intent intent;
                // The photo picker path builds its intent from the AndroidX activity result
                // contracts and asks for both images and videos. With allowMultiple, the
                // multi-select contract is capped by the limit derived from the general options.
                if (generalOptions.usePhotoPicker) {
                    if (generalOptions.allowMultiple) {
                        int limit = picker.SelectionLimits.fromOptions(generalOptions);
                        ActivityResultContracts.PickMultipleVisualMedia contract = new ActivityResultContracts.PickMultipleVisualMedia(limit);
                        Activity activity = delegate.activity;
                        ActivityResultContracts.PickVisualMedia.ImageAndVideo mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                        intent = contract.createIntent(activity, request);
                    } else {
                        ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();
                        Activity activity = delegate.activity;
                        ActivityResultContracts.PickVisualMedia.ImageAndVideo mediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                        intent = contract.createIntent(activity, request);
                    }
                } else {
                    // The fallback is a GET_CONTENT request for any MIME type, with image and
                    // video types passed as an extra and the multiple-selection flag copied from
                    // the options.
                    intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    intent.putExtra("CONTENT_TYPE", new String[]{"video/*", "image/*"});
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", generalOptions.allowMultiple);
                }
                // The outcome comes back through the activity's result callback under request code
                // 2347, so this branch sends no reply itself.
                delegate.activity.startActivityForResult(intent, 2347);
            }
            return;
        }
        case 6: {
            billing.BillingMessages.InAppPurchaseApi api = (billing.BillingMessages.InAppPurchaseApi) target;

            // endConnection is the only work. Success replies with a single null element, and any
            // Throwable, errors included, is replaced by the wrapError list.
            ArrayList<Object> replyArr = new ArrayList<>();
            try {
                ((billing.BillingHandler) api).endConnection();
                replyArr.add(0, null);
            } catch (Throwable exception) {
                replyArr = billing.BillingMessages.wrapError(exception);
            }
            result.reply(replyArr);
            return;
        }
        case 8: {
            prefs.PrefsMessages.SharedPreferencesHost prefsHost = (prefs.PrefsMessages.SharedPreferencesHost) target;

            ArrayList<Object> replyWrapper = new ArrayList<>();
            // The key is read before the try, so a malformed argument list throws out of
            // handleMessage rather than being wrapped.
            String key = (String) ((ArrayList) arg).get(0);

            try {
                // commit writes synchronously, and its boolean result is the reply value. A host
                // that is not a SharedPreferencesStore fails inside the try and comes back as an
                // error list.
                replyWrapper.add(0, Boolean.valueOf(((prefs.SharedPreferencesStore) prefsHost).preferences.edit().remove(key).commit()));
            } catch (Throwable exception) {
                replyWrapper = prefs.PrefsMessages.wrapError(exception);
            }
            result.reply(replyWrapper);
            return;
        }
        default: {
            webview.WebViewApi.ClientHostApi backend = (webview.WebViewApi.ClientHostApi) target;

            ArrayList<Object> replyArr = new ArrayList<>();
            // The identifier is read before the try, so a malformed argument list throws out of
            // handleMessage instead of being wrapped.
            Number instanceID = (Number) ((ArrayList) arg).get(0);
            try {
                // Reading the value as a Number accepts either Integer or Long and widens it to
                // Long. A null identifier stays null and is passed to addInstance as it is.
                Long identifier = instanceID == null ? null : Long.valueOf(instanceID.longValue());
                webview.ClientHostApiImpl impl = (webview.ClientHostApiImpl) backend;
                webview.ClientHostApiImpl.ClientCreator creator = impl.creator;
                webview.ClientFlutterApi flutterApi = impl.flutterApi;
                Objects.requireNonNull(creator);
                // A new hosted client wrapping the Flutter-side API is registered under the
                // identifier, and the reply carries only a null success element.
                webview.ClientHostApiImpl.HostedClient client = new webview.ClientHostApiImpl.HostedClient(flutterApi);
                impl.instanceManager.addInstance(client, identifier);
                replyArr.add(0, null);
            } catch (Throwable exception) {
                replyArr = webview.WebViewApi.wrapError(exception);
            }
            result.reply(replyArr);
            return;
        }
        }
    }

    /**
     * The task is removed from the shared registry before the listener runs, so the listener sees
     * a task that is already deregistered. snapshot is ignored.
     */
    @Override
    public final void completeTask(Object result, Object snapshot) {
        tasks.ManagedTask task = (tasks.ManagedTask) target;
        OnCompleteListener listener = (OnCompleteListener) result;
        Objects.requireNonNull(task);
        tasks.TaskRegistry.instance.remove(task);
        listener.onComplete(task);
    }

    /**
     * Converts the billing result and each history record to channel types and makes exactly one
     * success call. A null record list becomes an empty purchase list. An exception thrown while
     * converting any record abandons the whole response, and the callback is not called.
     */
    public final void onPurchaseHistoryResponse(com.android.billingclient.api.BillingResult billingResult, List list0) {
        billing.BillingMessages.HistoryResult callback = (billing.BillingMessages.HistoryResult) target;
        billing.BillingMessages.BillingResponse response = billing.BillingMapper.toResponse(billingResult);
        List purchases;
        if (list0 == null) {
            purchases = Collections.emptyList();
        } else {
            ArrayList entries = new ArrayList<>();
            for (PurchaseHistoryRecord record : (List<PurchaseHistoryRecord>) list0) {
                // optLong falls back to 0 when purchaseTime is absent.
                Long purchaseTime = record.c.optLong("purchaseTime");
                JSONObject json = record.c;
                // When the "token" key is missing, the value of "purchaseToken" is used instead.
                String token = json.optString("token", json.optString("purchaseToken"));
                String signature = record.b;
                ArrayList<String> products = new ArrayList<>();
                // productIds takes precedence over a single productId, and a record with neither
                // key keeps an empty product list. Example:
                // {"productIds":["a","b"],"productId":"c"} yields [a, b].
                if (record.c.has("productIds")) {
                    JSONArray array = record.c.optJSONArray("productIds");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            products.add(array.optString(i));
                        }
                    }
                } else if (record.c.has("productId")) {
                    products.add(record.c.optString("productId"));
                }
                String payload = record.c.optString("developerPayload");
                String originalJson = record.a;
                // quantity defaults to 1 when absent and is widened from int to Long.
                Long quantity = (long) record.c.optInt("quantity", 1);
                billing.BillingMessages.HistoryRecord entry = new billing.BillingMessages.HistoryRecord();
                // Each required field is checked before it is assigned, and a failed check throws
                // IllegalStateException out of the method.
                if (quantity == null) {
                    throw new IllegalStateException("Nonnull field \"quantity\" is null.");
                }
                entry.quantity = quantity;
                if (purchaseTime == null) {
                    throw new IllegalStateException("Nonnull field \"purchaseTime\" is null.");
                }
                entry.purchaseTime = purchaseTime;
                entry.developerPayload = payload;
                if (originalJson == null) {
                    throw new IllegalStateException("Nonnull field \"originalJson\" is null.");
                }
                entry.originalJson = originalJson;
                if (token == null) {
                    throw new IllegalStateException("Nonnull field \"purchaseToken\" is null.");
                }
                entry.purchaseToken = token;
                if (signature == null) {
                    throw new IllegalStateException("Nonnull field \"signature\" is null.");
                }
                entry.signature = signature;
                entry.products = products;
                entries.add(entry);
            }
            purchases = entries;
        }
        // The converted result and purchases are combined into one response and delivered through
        // a single success call.
        billing.BillingMessages.HistoryResponse historyResponse = new billing.BillingMessages.HistoryResponse();
        historyResponse.billingResult = response;
        if (purchases == null) {
            throw new IllegalStateException("Nonnull field \"purchases\" is null.");
        }
        historyResponse.purchases = purchases;
        callback.success(historyResponse);
    }
}
