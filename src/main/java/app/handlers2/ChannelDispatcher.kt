/*
 * Routes calls from message channels, event sinks, request callbacks and listener hubs to one
 * target object held in receiver. A caller builds a ChannelDispatcher with a receiver and a kind,
 * then registers it in whichever role it needs. handleMessage uses kind to decode a positional
 * argument list, call the matching host object and send one reply through the supplied handler.
 * Most branches reply at once with a list holding the value at index 0 or with an error list. Some
 * leave the reply to an asynchronous callback, such as cookie removal, credential linking or a
 * background task. The other overrides each cast receiver to their own role and forward a single
 * call.
 */
package app.handlers2

import android.accounts.Account
import android.os.Build
import android.text.TextUtils
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebViewClient
import appcore.CoreApi
import appcore.CoreReplies
import appcore.TaskRunner
import authapi.AuthConverters
import authapi.AuthMessages
import authapi.AuthResults
import authapi.CompletionReply
import authapi.CredentialHost
import authapi.FirebaseAuthHost
import authapi.ProviderRegistry
import authapi.SignInCompleteListener
import authsdk.AuthProvider
import authsdk.AuthSession
import authsdk.Credential
import authsdk.FirebaseUserHandle
import authsdk.UserFactors
import billing.BillingMapper
import billing.BillingMessages
import com.android.billingclient.api.BillingResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import downloads.DownloadApi
import downloads.DownloadManagerImpl
import errors.AuthException
import events.EventSink
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import listeners.ListenerHub
import messaging.MessageChannel
import observables.CancelableListener
import observables.Listener
import observables.Observable
import pathprovider.PathProviderApi
import pathprovider.PathProviderImpl
import pigeon.ResultEnvelope
import prefs.SharedPreferencesApi
import prefs.SharedPreferencesPigeonApi
import prefs.SharedPreferencesPigeonOptions
import prefs.SharedPreferencesStore
import requests.RequestBridge
import runnables.TaskRunnable
import signin.GoogleSignInApi
import signin.GoogleSignInPlugin
import signin.ScopeGrantReply
import signinclient.SignInClient
import signinstore.AccountStore
import webview.CookieClearReply
import webview.CookieManagerImpl
import webview.FileListingImpl
import webview.GeolocationApi
import webview.PermissionRequestApi
import webview.WebSettingsApi
import webview.WebViewApi
import webview.WebViewClientHostApi
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.UUID

/**
 * One instance adapts a single receiver to several callback interfaces. Each override casts
 * receiver to the type it needs, so an instance only works for the roles its receiver implements.
 * In handleMessage, kind picks the channel branch.
 */
class ChannelDispatcher : RequestBridge.RequestCallback,
    Observable,
    MessageChannel.MessageHandler,
    EventSink.EventSinkListener,
    MessageChannel.ReplyHandler {
    /**
     * Every method casts this to the interface it needs. A receiver of the wrong type fails with
     * ClassCastException at its first call in that role, not at construction.
     */
    val receiver: Any
    /**
     * Only handleMessage reads this. Any value that matches none of the listed branches, for
     * example 7, is handled by the else branch, which creates a WebViewClient.
     */
    val kind: Int

    constructor(receiver: Any, kind: Int) {
        this.receiver = receiver
        this.kind = kind
    }

    /**
     * The received result is dropped and the callback is always completed with null, so it signals
     * completion only.
     */
    override fun reply(result: Any?) {
        (receiver as WebViewApi.FlutterApi.VoidCallback).reply(null)
    }

    /**
     * Passes the message unchanged, null included, to the sink's error handler.
     */
    override fun onError(message: String?) {
        (receiver as EventSink).handleError(message)
    }

    override fun subscribe(listener: Listener) {
        val hub = receiver as ListenerHub
        // Locking on the hub keeps the pending-list update and the delegate subscription together
        // for any other code that synchronizes on the same hub.
        synchronized(hub) {
            // Only cancelable delegates have their listeners recorded in pending, and this happens
            // before the delegate subscribes them. Other delegates subscribe listeners without
            // tracking.
            if (hub.delegate is CancelableListener) {
                hub.pending.add(listener)
            }
            hub.delegate.subscribe(listener)
        }
    }

    /**
     * There is no error path here: whatever toResponse returns for a null or failed result is sent
     * through success.
     */
    fun sendBillingResult(result: BillingResult?) {
        val sink = receiver as BillingMessages.ResultCallback
        val code: BillingMessages.BillingResponse = BillingMapper.toResponse(result)
        val value = BillingMessages.BillingResultMessage()
        value.responseCode = code
        // The debug text is not copied from result; only the response code is derived from it.
        value.debugMessage = ""
        sink.success(value)
    }

    /**
     * Arguments arrive as a positional list. Most branches reply with a list holding the result at
     * index 0, or with the list built by wrapError. Either way the reply goes through reply,
     * so errors travel as data, not as a channel failure.
     */
    override fun handleMessage(message: Any?, new: MessageChannel.ReplyHandler) {
        // Each kind selects the channel handler this instance was created for.
        when (kind) {
            // Starts a download with the url, append flag, callback and options at positions 0 to
            // 3. The start call's return value becomes the reply payload, and any throwable inside
            // the try, including a failed cast to DownloadManagerImpl, becomes a wrapped error.
            12 -> {
                val api = receiver as DownloadApi.DownloadApiHost
                var d: ArrayList<Any?> = ArrayList()
                // These casts run outside the try. A message that is not a list, or has fewer than
                // four elements, throws out of handleMessage instead of producing an error reply.
                val args = message as ArrayList<*>
                val arg_jurl = args[0] as String?
                val arg_jappend = args[1] as Boolean?
                val arg_jcallback = args[2] as DownloadApi.DownloadCallback?
                val arg_joptions = args[3] as DownloadApi.DownloadOptions?
                try {
                    val output = (api as DownloadManagerImpl).start(arg_jurl, arg_jappend, arg_jcallback, arg_joptions)
                    d.add(0, output)
                } catch (exception: Throwable) {
                    d = DownloadApi.wrapError(exception)
                }
                new.reply(d)
            }

            // Saves a string list under the key at position 0 as a fixed prefix followed by the
            // encoder's text for the list. commit writes synchronously, and its Boolean result is
            // the reply payload.
            10 -> {
                val api: SharedPreferencesApi.SharedPreferencesHost = receiver as SharedPreferencesApi.SharedPreferencesHost
                var d: ArrayList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                val arg_jstring: String? = args[0] as String?
                val arg_jlist: List<String>? = args[1] as List<String>?
                try {
                    val store = api as SharedPreferencesStore
                    val output: Boolean = store.preferences.edit()
                        .putString(arg_jstring, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + store.listEncoder.encode(arg_jlist)).commit()
                    d.add(0, output)
                } catch (exception: Throwable) {
                    d = SharedPreferencesApi.wrapError(exception)
                }
                new.reply(d)
            }

            // Lists asset names under the path at position 0. A null array from the asset manager
            // becomes an empty list, so a successful reply never carries null at index 0.
            14 -> {
                val api: WebViewApi.FileSystemHost = receiver as WebViewApi.FileSystemHost
                var d: ArrayList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                val arg_jstring: String? = args[0] as String?
                try {
                    val listing = api as FileListingImpl
                    Objects.requireNonNull(listing)
                    val output: List<String>
                    try {
                        val names: Array<String>? = listing.assetSource.assetManager.list(arg_jstring)
                        output = if (names == null) ArrayList() else Arrays.asList(*names)
                    } catch (exception: IOException) {
                        val errorMessage = exception.message
                        throw RuntimeException(errorMessage)
                    }
                    d.add(0, output)
                } catch (exception: Throwable) {
                    d = WebViewApi.wrapError(exception)
                }
                new.reply(d)
            }

            // Clears all cookies of the cookie manager found for the identifier at position 0.
            // This branch has no try block and sends no reply itself. The handler is passed to
            // CookieClearReply, whose success receives the Boolean that removeAllCookies reports
            // later.
            13 -> {
                val api: WebViewApi.CookieManagerHost = receiver as WebViewApi.CookieManagerHost
                val args = message as ArrayList<*>
                val arg_jlong: Number? = args[0] as Number?

                val callback: WebViewApi.BooleanResult = CookieClearReply(
                    ArrayList<Any?>(),
                    new
                )
                // Any Number subtype, such as Integer, is widened to Long so it can serve as an
                // identifier; null stays null.
                val identifier: Long? = if (arg_jlong == null) null else arg_jlong.toLong()
                (api as CookieManagerImpl).getCookieManager(identifier).removeAllCookies(callback::success)
            }

            // Sets enabled on the chrome client registered under the identifier at position 0,
            // using the Boolean at position 1. A missing instance makes requireNonNull throw,
            // which is caught and wrapped; success replies with null at index 0.
            17 -> {
                val api: WebViewApi.GeolocationHost = receiver as WebViewApi.GeolocationHost
                var d: ArrayList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                val arg_jlong: Number? = args[0] as Number?
                val arg_jboolean: Boolean? = args[1] as Boolean?
                try {
                    val identifier: Long? = if (arg_jlong == null) null else arg_jlong.toLong()
                    val chromeClient = (api as GeolocationApi).instanceManager.getInstance(identifier) as GeolocationApi.ChromeClient?
                    Objects.requireNonNull(chromeClient)
                    chromeClient!!.enabled = arg_jboolean
                    d.add(0, null)
                } catch (exception: Throwable) {
                    d = WebViewApi.wrapError(exception)
                }
                new.reply(d)
            }

            // Grants the listed resources to the PermissionRequest registered under the
            // identifier. A null list fails at the !! with a NullPointerException inside the try,
            // so it comes back as a wrapped error rather than an empty grant.
            15 -> {
                val api: WebViewApi.PermissionHost = receiver as WebViewApi.PermissionHost
                var d: ArrayList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                val arg_jlong: Number? = args[0] as Number?
                val arg_jlist: List<String>? = args[1] as List<String>?
                try {
                    val identifier: Long? = if (arg_jlong == null) null else arg_jlong.toLong()
                    val request = (api as PermissionRequestApi).instanceManager.getInstance(identifier) as PermissionRequest?
                    Objects.requireNonNull(request)
                    request!!.grant(arg_jlist!!.toTypedArray())
                    d.add(0, null)
                } catch (exception: Throwable) {
                    d = WebViewApi.wrapError(exception)
                }
                new.reply(d)
            }

            // Uses non-null casts and ResultEnvelope instead of a hand-built list. The casts run
            // before the try, so a null or mistyped key, value or options argument throws out of
            // handleMessage. A number that arrives as an Integer rather than a Long also fails its
            // cast. Only failures inside setLong are wrapped.
            11 -> {
                val api: SharedPreferencesPigeonApi = receiver as SharedPreferencesPigeonApi
                val args = message as List<Any?>
                val arg_jstring = args[0] as String
                val arg_jlong = args[1] as Long
                val arg_joptions = args[2] as SharedPreferencesPigeonOptions
                var wrapped: List<Any?>
                try {
                    api.setLong(arg_jstring, arg_jlong, arg_joptions)
                    wrapped = ResultEnvelope.wrapResult(null)
                } catch (exception: Throwable) {
                    wrapped = ResultEnvelope.wrapError(exception)
                }
                new.reply(wrapped)
            }

            // Turns multiple-window support on or off for the WebSettings registered under the
            // identifier. A missing instance and a null flag both end in a wrapped error.
            18 -> {
                val api: WebViewApi.WebSettingsHost = receiver as WebViewApi.WebSettingsHost
                var d: ArrayList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                val arg_jlong: Number? = args[0] as Number?
                val arg_jboolean: Boolean? = args[1] as Boolean?
                try {
                    val identifier: Long? = if (arg_jlong == null) null else arg_jlong.toLong()
                    val settings = (api as WebSettingsApi).instanceManager.getInstance(identifier) as WebSettings?
                    Objects.requireNonNull(settings)
                    settings!!.setSupportMultipleWindows(arg_jboolean!!)
                    d.add(0, null)
                } catch (exception: Throwable) {
                    d = WebViewApi.wrapError(exception)
                }
                new.reply(d)
            }

            // Takes no arguments and replies with the absolute path of the external files
            // directory. getExternalFilesDir can return null; null is then placed at index 0 as a
            // successful reply.
            9 -> {
                val api: PathProviderApi.PathProviderHostApi = receiver as PathProviderApi.PathProviderHostApi
                var d: ArrayList<Any?> = ArrayList()
                try {
                    val externalFilesDir: File? = (api as PathProviderImpl).context.getExternalFilesDir(null)
                    d.add(0, externalFilesDir?.absolutePath)
                } catch (exception: Throwable) {
                    d = PathProviderApi.wrapError(exception)
                }
                new.reply(d)
            }

            // Resolves the user's factors and replies with them converted to a list. Only
            // AuthException is caught: its wrapped error is sent, and the return prevents a second
            // reply. Other throwables leave handleMessage.
            4 -> {
                val api: AuthMessages.AuthCredentialRequest = receiver as AuthMessages.AuthCredentialRequest
                val d: ArrayList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                val arg_jauthUser = args[0] as AuthMessages.AuthUserRequest?
                val host = api as CredentialHost
                Objects.requireNonNull(host)
                val output: UserFactors
                try {
                    output = host.resolveUser(arg_jauthUser)
                } catch (exception: AuthException) {
                    new.reply(AuthMessages.wrapError(exception))
                    return
                }
                d.add(0, AuthConverters.toFactorList(output.getFactors()))
                new.reply(d)
            }

            // Requests extra scopes for the signed-in account. The reply handler is reachable only
            // through the ScopeGrantReply passed to setPendingOperation.
            6 -> {
                val api: GoogleSignInApi.GoogleSignInApiHost = receiver as GoogleSignInApi.GoogleSignInApiHost
                val args = message as ArrayList<*>
                val arg_jscopes: List<String>? = args[0] as List<String>?
                val callback = ScopeGrantReply(
                    ArrayList<Any?>(),
                    new
                )
                val plugin = api as GoogleSignInPlugin.GoogleSignInPluginImpl
                // The pending operation is recorded before any outcome, so finishWithError and the
                // booleanResult read below have a callback to complete.
                plugin.setPendingOperation("requestScopes", null, null, callback, null, null)
                val wrapper = plugin.wrapper
                val context = plugin.context
                Objects.requireNonNull(wrapper)
                val store = AccountStore.getInstance(context)
                // The stored account is read under the store's lock. A null account ends the call
                // with a sign_in_required error, and no intent is started.
                val account: GoogleSignInAccount? = synchronized(store) { store.account }
                if (account == null) {
                    plugin.finishWithError("sign_in_required", "No account to grant scopes.")
                } else {
                    // Only the scopes the signed-in account does not hold yet are requested.
                    val missingScopes = ArrayList<Scope>()
                    // Each scope is checked alone as a one-element set. Example: granted {A},
                    // requested [A, B] gives missingScopes [B]. A null scope list fails at the !!
                    // after the pending operation has already been set.
                    for (scopeName in arg_jscopes!!) {
                        val scope = Scope(scopeName)
                        Objects.requireNonNull(plugin.wrapper)
                        val requested = arrayOf(scope)
                        val requestedSet = HashSet<Scope>()
                        Collections.addAll(requestedSet, *requested)
                        if (!HashSet(account.grantedScopes).containsAll(requestedSet)) {
                            missingScopes.add(scope)
                        }
                    }
                    // When every requested scope is already granted, the pending result succeeds
                    // with true at once and the pending operation is cleared, so no sign-in screen
                    // is shown.
                    if (missingScopes.isEmpty()) {
                        val result = plugin.pendingOperation.booleanResult
                        Objects.requireNonNull(result)
                        result.success(true)
                        plugin.pendingOperation = null
                    } else {
                        val signInWrapper = plugin.wrapper
                        val activity = plugin.activity
                        val scopes = missingScopes.toTypedArray()
                        Objects.requireNonNull(signInWrapper)
                        Preconditions.checkNotNull(activity, "Please provide a non-null Activity")
                        Preconditions.checkNotNull(scopes, "Please provide at least one scope")
                        val scopeSet = HashSet<Scope>()
                        // The set removes duplicates, so adding the first scope and then all
                        // scopes leaves each scope in it once.
                        if (scopes.size > 0) {
                            scopeSet.add(scopes[0])
                            scopeSet.addAll(Arrays.asList(*scopes))
                        }
                        var signInAccount: Account? = null
                        // An account is passed on only when the signed-in account has a non-empty
                        // email, with the account type fixed as com.google. Otherwise the options
                        // carry no account.
                        if (!TextUtils.isEmpty(account.email)) {
                            val email = account.email
                            Objects.requireNonNull(email, "null reference")
                            Preconditions.checkNotEmpty(email)
                            signInAccount = Account(email, "com.google")
                        }
                        // GAMES_LITE_SCOPE is removed only when GAMES_SCOPE is also present;
                        // without GAMES_SCOPE it stays in the set.
                        if (scopeSet.contains(GoogleSignInOptions.GAMES_SCOPE)) {
                            val scope = GoogleSignInOptions.GAMES_LITE_SCOPE
                            if (scopeSet.contains(scope)) {
                                scopeSet.remove(scope)
                            }
                        }
                        val options = GoogleSignInOptions(
                            3, ArrayList(scopeSet), signInAccount, false, false,
                            false, null, null, HashMap(), null
                        )
                        // This path sends no reply itself. The only route back to the handler is
                        // the ScopeGrantReply stored in the pending operation.
                        activity.startActivityForResult(SignInClient(activity, options).createSignInIntent(), 53295)
                    }
                }
            }

            // Runs the runner's work on the shared cached thread pool through a TaskRunnable bound
            // to a new TaskCompletionSource. It then hands that same source, together with the
            // list reply handler, to forward. The reply therefore does not come from this method
            // directly.
            5 -> {
                val api: CoreApi.TaskApiHost = receiver as CoreApi.TaskApiHost
                val d = CoreReplies.ListReplyHandler(
                    ArrayList<Any?>(),
                    new
                )
                val runner = api as TaskRunner
                Objects.requireNonNull(runner)
                val source = TaskCompletionSource<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(TaskRunnable(runner, source, 7))
                runner.forward(source, d)
            }

            // Builds a session from the provider registered under the key at position 0 and the
            // code at position 1. It stores the session in CredentialHost.sessions under a fresh
            // random UUID and replies with that UUID. A missing code or an unknown key makes
            // requireNonNull throw before anything is stored, outside any try.
            3 -> {
                val api: AuthMessages.AuthProviderRequest = receiver as AuthMessages.AuthProviderRequest
                val d: ArrayList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                val arg_jkey: String? = args[0] as String?
                val arg_jcode: String? = args[1] as String?
                Objects.requireNonNull(api as ProviderRegistry)
                val provider = ProviderRegistry.providers.get(arg_jkey) as AuthProvider?
                Objects.requireNonNull(arg_jcode, "null reference")
                Objects.requireNonNull(provider, "null reference")
                val session = AuthSession(arg_jcode, provider, null)
                val uuid: String = UUID.randomUUID().toString()
                CredentialHost.sessions.put(uuid, session)
                d.add(0, uuid)
                new.reply(d)
            }

            // Links a credential built from the map to the current user. Without a user the error
            // is noCurrentUser; with a user but no credential it is invalidCredential. Otherwise
            // linking runs asynchronously with a listener holding the handler, and the return
            // skips the error call.
            2 -> {
                val api: AuthMessages.AuthSignInRequest = receiver as AuthMessages.AuthSignInRequest
                val d: ArrayList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                val arg_jauthUser = args[0] as AuthMessages.AuthUserRequest?
                val arg_jcredentialMap = args[1] as Map<String?, Any?>?
                val handler = CompletionReply(d, new)
                Objects.requireNonNull(api as FirebaseAuthHost)
                val user: FirebaseUserHandle? = FirebaseAuthHost.getCurrentUser(arg_jauthUser)
                val credential: Credential? = AuthConverters.toCredential(arg_jcredentialMap)
                val error: AuthMessages.AuthError
                if (user == null) {
                    error = AuthResults.noCurrentUser()
                } else {
                    if (credential != null) {
                        FirebaseAuth.getInstance(user.getApp()).linkCredential(user, credential)
                            .addOnCompleteListener(SignInCompleteListener(handler, 1))
                        return
                    }
                    error = AuthResults.invalidCredential()
                }
                handler.error(error)
            }

            else -> {
                // Creates a WebViewClient and registers it under the identifier at position 0.
                // From API level N it uses WebViewClientImpl, and on older devices the compat
                // implementation; both wrap the same flutterApi. A successful reply carries null
                // at index 0.
                val api: WebViewApi.WebViewClientHost = receiver as WebViewApi.WebViewClientHost
                var d: ArrayList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                val arg_jlong: Number? = args[0] as Number?
                try {
                    val identifier: Long? = if (arg_jlong == null) null else arg_jlong.toLong()
                    val host = api as WebViewClientHostApi
                    val factory = host.clientFactory
                    val flutterApi = host.flutterApi
                    Objects.requireNonNull(factory)
                    val client: WebViewClient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        WebViewClientHostApi.WebViewClientImpl(flutterApi)
                    } else {
                        WebViewClientHostApi.WebViewClientCompatImpl(flutterApi)
                    }
                    host.instanceManager.addInstance(client, identifier)
                    d.add(0, null)
                } catch (exception: Throwable) {
                    d = WebViewApi.wrapError(exception)
                }
                new.reply(d)
            }
        }
    }

    /**
     * Stops the receiver's task and always returns null.
     */
    override fun cancel(): Any? {
        (receiver as SessionHolder).task.stop()
        return null
    }
}
