/*
 * Bundles several platform callbacks into one class whose `kind` picks the behavior and whose
 * `target` is cast to whatever type that kind needs. A wrong pairing of kind and target throws
 * ClassCastException at the first cast. `handleMessage` decodes a positional argument list and
 * calls into the target. It then replies with a list whose index 0 holds the result, or with an
 * error list. Some branches reply later instead: they hand `wrapped` and `reply` to a result
 * object, then start an activity or request a permission. `reply` handles answers coming back for
 * earlier messages, keyed by the same `kind`.
 */
package app.handlers2

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import b.f0_2

import com.google.android.gms.tasks.OnFailureListener

import d9.c0_2
import d9.y_2
import d9.z_2

import ib.`h_2$a`

import java.util.Objects

import jb.u_2
import jb.v_2
import jb.w_2
import jb.x_2

import nb.d1_2
import nb.k0_2
import nb.m0_2
import nb.n0_2

import org.json.JSONException
import org.json.JSONObject

import r7.q0_2

import messaging.MessageChannel

import za.a0_2
import za.b0_2

/**
 * Shared callback and message handler: [kind] selects the behavior, [target] is the object it works on.
 */
class ChannelHandler(@JvmField val target: Any?, @JvmField val kind: Int) :
    b4.b_2.a_2,
    c0_2.a_2,
    ta.d_2.a_2,
    MessageChannel.ReplyHandler,
    MessageChannel.MessageHandler,
    mb.b_2.a_2,
    m0_2.a_2 {
    /**
     * Ignores `kind` and always treats `target` as `a4.d_2`, returning whatever its `a()` yields.
     */
    override fun f(): Any? {
        return (target as a4.d_2).a()
    }

    /**
     * Kind 4 unwraps a JSON answer into a boolean. Kind 16 and every other kind ignore `message`
     * and complete their callback with null.
     */
    override fun reply(message: Any?) {
        when (kind) {
            4 -> {
                // Process key event response.
                val handler = target as ChannelHandler
                // Starts as false, so a null message or malformed JSON still reports "not
                // handled". For example, {"handled":true} gives true, while {} makes getBoolean
                // throw; that is logged and the flag stays false.
                var isHandled = false
                if (message != null) {
                    try {
                        isHandled = (message as JSONObject).getBoolean("handled")
                    } catch (e: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
                    }
                }
                (handler.target as ia.t_2.c_2.a_2).a(isHandled)
            }

            16 -> {
                (target as nb.k_2.x_2.a_2).a(null)
            }

            else -> {
                (target as nb.k_2.a0_2.a_2).a(null)
            }
        }
    }

    /**
     * Converts the BillingResult with `x_2.a`, puts it in field `a` of a fresh `h_2` with `b` set
     * to an empty string, and always completes through `success`. It does not depend on `kind`.
     */
    fun sendBillingResult(billingResult: com.android.billingclient.api.BillingResult) {
        val callback = target as jb.e_2.z_2
        val platformResult = x_2.a(billingResult)
        val response = jb.e_2.h_2()
        response.a = platformResult
        response.b = ""
        callback.success(response)
    }

    /**
     * Checks all three casts and that `target` is non-null, then calls `z_2.c.a(target)`. Only
     * after that does it forward `failure.a()` to the listener.
     */
    override fun c(callback: Any?, failure: Any?) {
        target as y_2
        callback as OnFailureListener
        failure as y_2.a_2
        Objects.requireNonNull(target)
        z_2.c.a(
            target
        )
        callback.onFailure(failure.a())
    }

    /**
     * Each kind expects a different argument list. Errors caught inside a branch go back through
     * reply, while anything thrown outside a try escapes handleMessage.
     */
    override fun handleMessage(message: Any?, reply: MessageChannel.ReplyHandler) {
        // Stays null unless kind 9 sees choice-mode ordinal 2.
        var choiceListener: r1.a_2? = null

        when (kind) {
            // Kind 5 looks up a `q0_2` by the first argument in `a0_2.a` and passes it the second
            // argument. Any failure throws out of handleMessage instead of replying.
            5 -> {
                target as za.c0_2.k_2
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val providerIdArg = args[0] as String?
                val oobCodeArg = args[1] as String?
                Objects.requireNonNull(target as b0_2)
                (a0_2.a.get(providerIdArg) as q0_2).h(oobCodeArg)
                // A list holding only null at index 0 is the success reply with no value.
                wrapped.add(0, null)
                reply.reply(wrapped)
            }

            // Kind 6 cancels a task found by its numeric handle. A missing task or a thrown
            // exception becomes an error reply.
            6 -> {
                target as cb.t_2.a_2
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val referenceArg = args[0] as cb.t_2.h_2?
                val handleArg = args[1] as Number?
                val handle: Long? = if (handleArg != null) handleArg.toLong() else null
                Objects.requireNonNull(target as cb.b_2)
                // The Long handle is truncated to Int before lookup, so 7L looks up 7. A null
                // handle throws NullPointerException out of handleMessage.
                val task = cb.c_2.c(handle!!.toInt())
                var error: cb.t_2.c_2
                if (task == null) {
                    error = cb.t_2.c_2("unknown", "Cancel operation was called on a task which does not exist.")
                } else {
                    try {
                        // The map always has "status". "snapshot" is added only when `c()` reports
                        // true.
                        val cancelled = task.j.c()
                        val status = HashMap<String, Any?>()
                        status.put("status", cancelled)
                        if (cancelled) {
                            status.put("snapshot", cb.c_2.f(task.d()))
                        }
                        wrapped.add(0, status)
                        reply.reply(wrapped)
                        // Returning here skips the error reply below, so each call sends exactly
                        // one reply.
                        return
                    } catch (e: Exception) {
                        error = cb.a_2.c(e)
                    }
                }
                val errorReply = cb.t_2.a(error)
                reply.reply(errorReply)
            }

            // Kind 7 does not reply here. `signInResult` holds `wrapped` and `reply` for
            // completion after the activity returns with request code 53293.
            7 -> {
                target as hb.g_2.b_2
                val wrapped = ArrayList<Any?>()
                val signInResult = hb.i_2(wrapped, reply)
                val plugin = target as hb.f.a_2
                // Throws straight out of handleMessage, with no reply, when no activity is
                // attached.
                if (plugin.b_4 == null) {
                    throw IllegalStateException("signIn needs a foreground activity")
                }
                // Runs before the intent is started, so the pending "signIn" call is registered
                // before any activity result can arrive.
                plugin.a("signIn", signInResult, null, null, null, null)
                val signInIntent = plugin.e.a()
                plugin.b_4.startActivityForResult(signInIntent, 53293)
            }

            // Kind 8 picks one video. Every outcome either starts an activity, requests a
            // permission, completes `result`, or returns without completing it.
            8 -> {
                target as ib.m_2.f
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val optionsArg = args[0] as ib.m_2.l_2?
                val videoOptionsArg = args[1] as ib.m_2.n_2?
                val generalOptionsArg = args[2] as ib.m_2.e_2?
                val result = ib.o_2(wrapped, reply)
                val activityState = (target as ib.j_2).a()
                val error: RuntimeException
                if (activityState == null) {
                    error = ib.m_2.d_2("no_activity", "image_picker plugin requires a foreground activity.")
                } else {
                    val camera = optionsArg!!.b
                    if (camera != null) {
                        // Camera ordinal 1 sets `A` to 2, and any other ordinal sets it to 1. For
                        // example, ordinal 0 gives 1.
                        activityState.A = if (camera.ordinal != 1) 1 else 2
                    }

                    // Single selection only
                    if (!generalOptionsArg!!.a) {
                        // Ordinal 0 takes the camera path further down. Ordinal 1 launches a
                        // content picker. Any other ordinal returns without completing `result`.
                        val source = optionsArg.a.ordinal
                        if (source != 0) {
                            if (source != 1) {
                                return
                            }
                            val usePhotoPicker = generalOptionsArg.b
                            // When `l` returns false, `c(result)` handles the reply and no intent
                            // is started.
                            if (!activityState.l(null, videoOptionsArg, result)) {
                                activityState.c(result)
                                return
                            }

                            // Default, launch intent to fetch video
                            val intent: Intent
                            if (usePhotoPicker) {
                                val contract = ActivityResultContracts.PickVisualMedia()
                                val activity = activityState.b
                                val mediaType = ActivityResultContracts.PickVisualMedia.VideoOnly
                                val request = PickVisualMediaRequest.Builder().setMediaType(mediaType).build()
                                intent = contract.createIntent(activity, request)
                            } else {
                                intent = Intent("android.intent.action.GET_CONTENT")
                                intent.setType("video/*")
                            }
                            activityState.b.startActivityForResult(
                                intent,
                                2352
                            )
                            return
                        }

                        if (!activityState.l(null, videoOptionsArg, result)) {
                            activityState.c(result)
                            return
                        }

                        val cameraHolder = activityState.e
                        // The camera permission is requested only when e is present, k_2.b holds
                        // and the check says it is not granted. The result comes
                        // back with code 2355.
                        if (cameraHolder != null && ib.k_2.b((cameraHolder as `h_2$a`).`val$a`) &&
                            ContextCompat.checkSelfPermission(
                                (activityState.e as `h_2$a`).`val$a`,
                                "android.permission.CAMERA"
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Permission was not granted, request permission.
                            ActivityCompat.requestPermissions(
                                (activityState.e as `h_2$a`).`val$a`, arrayOf("android.permission.CAMERA"), 2355
                            )
                            return
                        }
                        // Reached when no permission request was needed, either because `e` is
                        // null, `k_2.b` is false, or CAMERA is already granted.
                        activityState.k()
                        return
                    }

                    // Only reached when `a` asked for multiple videos.
                    error = RuntimeException("Multi-video selection is not implemented")
                }
                result.a(error)
            }

            // Kind 9 creates the client at most once per host and reuses `host.a_5` afterwards.
            // `timeoutMsArg` is handed on to `u_2`.
            9 -> {
                target as jb.e_2.b_2
                val wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val timeoutMsArg = args[0] as Long?
                val choiceModeArg = args[1] as jb.e_2.g_2?
                val result = jb.k_2(wrapped, reply)
                val host = target as v_2
                if (host.a_5 == null) {
                    val context = host.d
                    val listener = host.e
                    val factory = host.b
                    Objects.requireNonNull(factory)

                    // Ordinals 0 and 1 build no choice listener. Ordinal 2 builds one. Any other
                    // value is logged and treated like 0. For example, ordinal 3 logs and then
                    // builds the client without a listener.
                    val mode = choiceModeArg!!.ordinal
                    if (mode != 0 && mode != 1) {
                        if (mode != 2) {
                            Log.e(
                                "BillingClientFactoryImpl",
                                "Unknown BillingChoiceMode " + choiceModeArg + ", Defaulting to PLAY_BILLING_ONLY"
                            )
                        } else {
                            choiceListener = r1.a_2(
                                factory,
                                listener
                            )
                        }
                    }

                    val updatesListener = w_2(listener)
                    // This check runs outside the try below, so a null context throws out of handleMessage.
                    if (context == null) {
                        throw IllegalArgumentException("Please provide a valid Context.")
                    }

                    // The three-argument overload is used only when a choice listener exists.
                    host.a_5 = if (choiceListener == null) {
                        m3.d_2(context, updatesListener)
                    } else {
                        m3.d_2(context, updatesListener, choiceListener)
                    }
                }
                // Only RuntimeException is caught; it becomes an "error" reply carrying the
                // message and stack trace. Other throwables escape handleMessage.
                try {
                    host.a_5.s(u_2(host, result, timeoutMsArg))
                } catch (e: RuntimeException) {
                    result.a(jb.e_2.a_2("error", e.message, Log.getStackTraceString(e)))
                }
            }

            // Kind 11 casts the arguments outside the try, so a missing key or wrong type escapes.
            // Anything thrown by `target.b` is wrapped by `f0_2.a` and still replied.
            11 -> {
                target as lb.g_2
                val args = message as List<*>
                val keyArg = args[0] as String
                val optionsArg = args[1] as lb.k_2
                val wrapped = try {
                    f0_2.o(target.b(keyArg, optionsArg))
                } catch (e: Throwable) {
                    f0_2.a(e)
                }
                reply.reply(wrapped)
            }

            // Kind 13 finds the CustomViewCallback registered under the instance id and tells it
            // the custom view was hidden.
            13 -> {
                target as nb.k_2.c_2
                var wrapped = ArrayList<Any?>()
                val instanceIdNumber = (message as ArrayList<*>)[0] as Number?

                try {
                    val instanceIdArg: Long? = instanceIdNumber?.toLong()
                    // An unknown id yields null, so requireNonNull throws. The catch turns that
                    // into an error list through `nb.k_2.a`.
                    val callback = (target as nb.c_2).b.g(instanceIdArg) as WebChromeClient.CustomViewCallback?
                    Objects.requireNonNull(callback)
                    callback!!.onCustomViewHidden()
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = nb.k_2.a(exception)
                }
                reply.reply(wrapped)
            }

            // Kind 14 answers a geolocation prompt through the stored callback. A null allow or
            // retain flag throws NullPointerException, which becomes an error reply.
            14 -> {
                target as nb.k_2.h_2
                var wrapped = ArrayList<Any?>()
                val args = message as ArrayList<*>
                val instanceIdNumber = args[0] as Number?
                val originArg = args[1] as String?
                val allowArg = args[2] as Boolean?
                val retainArg = args[3] as Boolean?
                try {
                    val instanceIdArg: Long? = instanceIdNumber?.toLong()
                    val callback = (target as k0_2).b.g(instanceIdArg) as GeolocationPermissions.Callback?
                    Objects.requireNonNull(callback)
                    callback!!.invoke(originArg, allowArg!!, retainArg!!)
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = nb.k_2.a(exception)
                }
                reply.reply(wrapped)
            }

            else -> {
                // Default kind: drops the instance registered under the id.
                target as nb.k_2.k_3
                var wrapped = ArrayList<Any?>()
                val instanceIdNumber = (message as ArrayList<*>)[0] as Number?
                try {
                    val instanceIdArg: Long? = instanceIdNumber?.toLong()
                    val hostApi = target as n0_2
                    val client = hostApi.a.g(instanceIdArg)
                    // Only `d1_2.a_2` instances get `destroy()`. Objects of other types are just
                    // forgotten.
                    if (client is d1_2.a_2) {
                        client.destroy()
                    }
                    val instanceManager = hostApi.a
                    // A null id throws here, inside the try, so it is reported as an error reply.
                    val identifier: Long = instanceIdArg!!
                    instanceManager.h()
                    // The entry is removed from `c` whether or not the object was destroyed above.
                    instanceManager.c.remove(identifier)
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    wrapped = nb.k_2.a(exception)
                }
                reply.reply(wrapped)
            }
        }
    }
}
