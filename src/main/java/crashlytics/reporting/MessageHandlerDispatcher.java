/*
 * One object adapts a single target to several callback interfaces: a task continuation that logs
 * and deletes an enqueued Crashlytics report file, an encoder that turns an event into UTF-8
 * bytes, a purchases callback, and message and reply handlers. The caller picks the target and
 * callType together at construction, and neither changes afterwards. Message handlers read
 * positional arguments from an ArrayList, call the target and send back a list whose first element
 * is the result, or an error list built from any Throwable.
 */
package crashlytics.reporting;

import android.os.Handler;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nb.l0_2;
import nb.o0_2;
import nb.p0_2;
import nb.q0_2;
import nb.u0_2;
import nb.w0_2;

import r7.k0_2;

import za.l1_2;
import za.t1_2;
import za.w1_2;

/** Handles several message, reply and task callbacks; the call type selects which one runs. */
public final class MessageHandlerDispatcher
    implements Continuation, q3.e_2, messaging.MessageChannel.MessageHandler, messaging.MessageChannel.ReplyHandler {

  /**
   * Selects the branch run by reply() and handleMessage(); then(), apply() and onPurchasesResult() ignore it.
   * Target must be of the type that branch casts to, or a ClassCastException is thrown.
   */
  public final int callType;
  public final Object target;

  public MessageHandlerDispatcher(Object target, int callType) {
    this.callType = callType;
    this.target = target;
  }

  /**
   * Target must be a non-null i0_2. This returns Boolean true only when the task succeeded. The
   * report file is deleted after the success log, and a failed delete is logged but still counts
   * as success. A failed task logs its exception and returns false without touching any file.
   */
  @Override
  public final Object then(Task task) {
    Objects.requireNonNull((i0_2) target);
    if (task.isSuccessful()) {
      final x_2 report = (x_2) task.getResult();
      a0.a_2 logger = a0.a_2.I;
      logger.e("Crashlytics report successfully enqueued to DataTransport: " + report.c());
      final File reportFile = report.b();
      boolean deleteResult = reportFile.delete();
      if (deleteResult) {
        logger.e("Deleted report file: " + reportFile.getPath());
      } else {
        logger.p("Crashlytics could not delete report file: " + reportFile.getPath(), null);
      }
      return true;
    } else {
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
      return false;
    }
  }

  /**
   * The received value is ignored. With callType 14, null goes to the nb.k_2.p_2.a_2 target; with
   * any other callType, null goes to the nb.k_2.x_2.a_2 target.
   */
  @Override
  public final void reply(Object aVoid) {
    switch (callType) {
      case 14:
        ((nb.k_2.p_2.a_2) target).a(null);
        return;
      default:
        ((nb.k_2.x_2.a_2) target).a(null);
        return;
    }
  }

  /**
   * The event is encoded to a string with a9.a0_2.b, the name of its a field is logged, and the
   * string's UTF-8 bytes are returned. o must be an a9.z_2, and target must be a non-null a9.k_2.
   */
  @Override
  public final Object apply(Object o) {
    a9.k_2 encoder = (a9.k_2) target;
    a9.z_2 e = (a9.z_2) o;
    Objects.requireNonNull(encoder);
    String encoded = a9.a0_2.b.a(e);
    Log.d("EventGDTLogger", "Session Event Type: " + e.a.name());
    return encoded.getBytes(kotlin.text.Charsets.UTF_8);
  }

  /**
   * Both arguments are converted with jb.x_2 and passed to the target callback as one t_2 value.
   * If the converted purchase list is null, the IllegalStateException reaches the caller and the
   * callback is not invoked.
   */
  public final void onPurchasesResult(com.android.billingclient.api.BillingResult billingResult, List purchases) {
    final jb.e_2.z_2 callback = (jb.e_2.z_2) target;

    jb.e_2.j_2 result = jb.x_2.a(billingResult);
    List<jb.e_2.p_2> purchaseList = jb.x_2.b(purchases);
    jb.e_2.t_2 value = new jb.e_2.t_2();
    value.a = result;
    if (purchaseList == null) {
      throw new IllegalStateException("Nonnull field \"purchases\" is null.");
    }
    value.b = purchaseList;

    callback.success(value);
  }

  /**
   * Each branch reads its arguments by position from x, so a shorter list throws
   * IndexOutOfBoundsException. Branches 2 to 6 hand the reply to a wrapper, which may answer later
   * from another thread or a task listener. The remaining branches call reply.reply before
   * returning.
   */
  @Override
  public final void handleMessage(Object x, final messaging.MessageChannel.ReplyHandler reply) {
    switch (callType) {
      case 2:
        {
          final za.c0_2.d_2 firebaseAuthHost = (za.c0_2.d_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          ArrayList args = (ArrayList) x;
          za.c0_2.a_2 requestArg = (za.c0_2.a_2) args.get(0);
          Boolean sendSmsArg = (Boolean) args.get(1);

          // Nothing is added to wrapped here. The wrapper holds it together with the reply, and
          // the pooled task answers through the wrapper, possibly after this method has returned.
          l1_2 resultReply = new l1_2(wrapped, reply);

          Objects.requireNonNull((za.y_2) firebaseAuthHost);
          FlutterFirebasePlugin.cachedThreadPool.execute(new g1.h_2(requestArg, resultReply, sendSmsArg, 3));
          return;
        }
      case 3:
        {
          final za.c0_2.g_2 resolverChannel = (za.c0_2.g_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          ArrayList args = (ArrayList) x;
          String resolverNameArg = (String) args.get(0);
          za.c0_2.w_2 authCredential = (za.c0_2.w_2) args.get(1);
          String providerIdArg = (String) args.get(2);
          t1_2 resolverReply = new t1_2(wrapped, reply);

          Objects.requireNonNull((za.z_2) resolverChannel);
          // Resolvers and providers live in static maps on za.z_2, keyed by the strings the caller
          // sent. An unknown resolver name is answered with an error instead of throwing.
          r7.c0_2 resolver = (r7.c0_2) za.z_2.c.get(resolverNameArg);
          if (resolver == null) {
            resolverReply.a(za.n_2.c(new Exception("Resolver not found")));
          } else {
            r7.a0_2 provider;
            // A credential sent in the message takes precedence. Otherwise the provider is looked
            // up by providerIdArg, and a missing id passes null on to resolver.A.
            if (authCredential != null) {
              r7.g0_2 credential = r7.g0_2.A(authCredential.a, authCredential.b);
              provider = new k0_2(credential);
            } else {
              provider = (r7.a0_2) za.z_2.d.get(providerIdArg);
            }
            resolver.A(provider).addOnCompleteListener(new za.j_2(resolverReply, 2));
          }
          return;
        }
      case 4:
        {
          final za.c0_2.l_2 authChannel = (za.c0_2.l_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          ArrayList args = (ArrayList) x;
          za.c0_2.a_2 appArg = (za.c0_2.a_2) args.get(0);
          String sessionIdArg = (String) args.get(1);
          String displayNameArg = (String) args.get(2);
          w1_2 enrollReply = new w1_2(wrapped, reply);

          za.z_2 authHost = (za.z_2) authChannel;
          Objects.requireNonNull(authHost);
          r7.z_2 resolution;
          // An x8.a_2 failure from a is sent through the wrapper and ends the branch, so no
          // completion listener is attached.
          try {
            resolution = authHost.a(appArg);
          } catch (x8.a_2 e) {
            enrollReply.a(e);
            return;
          }
          // The session id is a key into the same static provider map that case 3 uses.
          resolution.a((r7.a0_2) za.z_2.d.get(sessionIdArg), displayNameArg)
              .addOnCompleteListener(new za.s_2(enrollReply, 1));
          return;
        }
      case 5:
        {
          final ab.g_2.a_2 taskRunner = (ab.g_2.a_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          String nameArg = (String) ((ArrayList) x).get(0);
          ab.f forwarder = new ab.f(wrapped, reply);

          ab.b_2 runner = (ab.b_2) taskRunner;
          Objects.requireNonNull(runner);
          TaskCompletionSource source = new TaskCompletionSource<>();

          // The lookup is started on the pool before the runner receives the source, so its task may
          // already be complete when runner.c gets it.
          FlutterFirebasePlugin.cachedThreadPool.execute(
            new g1.d_2(nameArg, source, 4)
          );
          runner.c(source, forwarder);
          return;
        }
      case 6:
        {
          final hb.g_2.b_2 disconnectHost = (hb.g_2.b_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          hb.l_2 signInReply = new hb.l_2(wrapped, reply);

          // The message body is not read. plugin.a receives "disconnect" and the reply wrapper
          // before plugin.e.b() is started, and a za.p_2 bound to the plugin handles the
          // completion of that task.
          hb.f.a_2 plugin = (hb.f.a_2) disconnectHost;
          plugin.a("disconnect", null, signInReply, null, null, null);

          plugin.e.b().addOnCompleteListener(new za.p_2(plugin, 1));
          return;
        }
      case 7:
        {
          final jb.e_2.b_2 billingApi = (jb.e_2.b_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          jb.e_2.i_2 feature = (jb.e_2.i_2) ((ArrayList) x).get(0);
          try {
            // On success the reply is the one-element list [result].
            wrapped.add(0, ((jb.v_2) billingApi).d(feature));
          } catch (Throwable t) {
            // From here on, every branch turns any Throwable into an error envelope. That replaces
            // the partly built list, so reply.reply runs exactly once.
            wrapped = jb.e_2.b(t);
          }
          reply.reply(wrapped);
          return;
        }
      case 9:
        {
          final kb.a_2.b_2 pathApi = (kb.a_2.b_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          try {
            // No argument is read. The reply value is the target's a field passed through
            // ob.b_2.c.
            wrapped.add(0, ob.b_2.c(((kb.b_2) pathApi).a));
          } catch (Throwable t) {
            wrapped = kb.a_2.a(t);
          }
          reply.reply(wrapped);
          return;
        }
      case 10:
        {
          final lb.b_2.b_3 api = (lb.b_2.b_3) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          ArrayList args = (ArrayList) x;
          String keyArg = (String) args.get(0);
          String valueArg = (String) args.get(1);
          try {
            // Key and value are positions 0 and 1, and either may be null as sent.
            wrapped.add(0, ((lb.a_2) api).c(keyArg, valueArg));
          } catch (Throwable t) {
            wrapped = lb.b_2.a(t);
          }
          reply.reply(wrapped);
          return;
        }
      case 11:
        {
          final nb.k_2.e_2 clientApi = (nb.k_2.e_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          Number instanceIdArg = (Number) ((ArrayList) x).get(0);
          try {
            // Any Number is accepted and widened, so an Integer 7 becomes 7L while null stays
            // null. Cases 12, 13 and 15 and the default branch repeat the same conversion.
            Long instanceIdLongArg = (instanceIdArg == null) ? null : instanceIdArg.longValue();
            nb.g_2 host = (nb.g_2) clientApi;
            nb.g_2.a_2 creator = host.b;
            nb.f flutterApi = host.c;
            // creator is only null-checked. The client is built directly from host.c and handed
            // with the id to host.a.b, and the success reply is [null].
            Objects.requireNonNull(creator);
            nb.g_2.b_2 client = new nb.g_2.b_2(flutterApi);
            host.a.b(client, instanceIdLongArg);
            wrapped.add(0, null);
          } catch (Throwable exception) {
            wrapped = nb.k_2.a(exception);
          }
          reply.reply(wrapped);
          return;
        }
      case 12:
        {
          final nb.k_2.i_2 httpAuthHandlerApi = (nb.k_2.i_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          Number instanceIdArg = (Number) ((ArrayList) x).get(0);
          try {
            Long instanceIdLongArg = (instanceIdArg == null) ? null : instanceIdArg.longValue();
            // If the lookup returns null for the id, the resulting NullPointerException is caught
            // below and answered as an error.
            Boolean output = ((l0_2) httpAuthHandlerApi).a(instanceIdLongArg).useHttpAuthUsernamePassword();
            wrapped.add(0, output);
          } catch (Throwable exception) {
            wrapped = nb.k_2.a(exception);
          }
          reply.reply(wrapped);
          return;
        }
      case 13:
        {
          final nb.k_2.m_2 javaScriptChannelHost = (nb.k_2.m_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          ArrayList args = (ArrayList) x;
          Number instanceIdArg = (Number) args.get(0);
          String channelNameArg = (String) args.get(1);
          try {
            Long instanceIdLongArg = (instanceIdArg == null) ? null : instanceIdArg.longValue();
            q0_2 host = (q0_2) javaScriptChannelHost;
            q0_2.a_2 creator = host.b;
            p0_2 flutterApi = host.c;
            Handler handler = host.d;
            Objects.requireNonNull(creator);
            // The channel captures the Flutter-side API, the name from the message and the host's
            // Handler, and is then passed with the sent id to host.a.b.
            o0_2 javaScriptChannel = new o0_2(flutterApi, channelNameArg, handler);
            host.a.b(javaScriptChannel, instanceIdLongArg);
            wrapped.add(0, null);
          } catch (Throwable exception) {
            wrapped = nb.k_2.a(exception);
          }
          reply.reply(wrapped);
          return;
        }
      case 15:
        {
          final nb.k_2.r_2 geolocationApi = (nb.k_2.r_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          ArrayList args = (ArrayList) x;
          Number callbackIdArg = (Number) args.get(0);
          Boolean isOriginAllowedArg = (Boolean) args.get(1);
          try {
            Long callbackIdLongArg = (callbackIdArg == null) ? null : callbackIdArg.longValue();
            // A missing callback id fails requireNonNull, which the catch turns into an error
            // reply. Otherwise d takes the Boolean exactly as sent, null included.
            u0_2.c_2 callback = (u0_2.c_2) ((u0_2) geolocationApi).a_5.g(callbackIdLongArg);
            Objects.requireNonNull(callback);
            callback.d = isOriginAllowedArg;
            wrapped.add(0, null);
          } catch (Throwable exception) {
            wrapped = nb.k_2.a(exception);
          }
          reply.reply(wrapped);
          return;
        }
      default:
        {
          // Every callType not listed above lands here, including 14, which only reply() treats
          // differently. The target must then be an nb.k_2.v_2.
          final nb.k_2.v_2 webSettingsApi = (nb.k_2.v_2) target;
          ArrayList<Object> wrapped = new ArrayList<>();
          Number instanceIdArg = (Number) ((ArrayList) x).get(0);
          try {
            Long instanceIdLongArg = (instanceIdArg == null) ? null : instanceIdArg.longValue();
            // A missing WebSettings instance fails requireNonNull and is answered as an error.
            WebSettings instance = (WebSettings) ((w0_2) webSettingsApi).a.g(instanceIdLongArg);
            Objects.requireNonNull(instance);
            String output = instance.getUserAgentString();
            wrapped.add(0, output);
          } catch (Throwable exception) {
            wrapped = nb.k_2.a(exception);
          }
          reply.reply(wrapped);
          return;
        }
    }
  }
}
