/*
 * Connects host objects to the named message channels that the Dart side calls. registerWith
 * builds each host and gives it, with a number, to a dispatcher or handler class, and that wrapper
 * becomes the handler of one channel. Many hosts serve several channels, for example users,
 * factors, plugin, picker, billing, store and core, so any state a host keeps is shared by all of
 * its channels. One core plugin object is registered under all three of its type names.
 */
package app;

import android.app.Activity;

import app.handlers2.ChannelDispatcher;
import bridge.PluginHandler;
import crashlytics.reporting.MessageHandlerDispatcher;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import messaging.MessageChannel;

/**
 * The start: what the Flutter engine calls. It creates every host object once and sets each
 * channel branch of the dispatchers on its channel, "<package>.<Interface>.<method>".
 */
public final class PluginRegistrant {

    /**
     * The activity must be non-null, because its assets and the activity itself go to several
     * hosts. The messenger carries every channel and also serves the hosts that call back into
     * Dart. Each channel name must match the Dart side's name exactly, so changing a string here
     * cuts off that call. The storage host gets FlutterFirebasePlugin's cached thread pool as its
     * executor.
     */
    public static void registerWith(MessageChannel.Messenger messenger, Activity activity) {
        // WebView
        webview.ClientHostApiImpl.ClientCreator creator = new webview.ClientHostApiImpl.ClientCreator();
        // One creator object is passed to both clients and client, so any state it keeps is common
        // to the two hosts.
        webview.ClientHostApiImpl clients = new webview.ClientHostApiImpl(creator, new webview.ClientFlutterApi(messenger));
        // client calls back into Dart through its own WebViewApi.FlutterApi, not the
        // ClientFlutterApi that clients uses, but both wrap the same messenger.
        webview.WebViewClientHostApi client = new webview.WebViewClientHostApi(creator, new webview.WebViewApi.FlutterApi(messenger));
        // activity.getAssets() is the first use of the activity, so a null activity fails here,
        // before any channel has been set.
        webview.FileListingImpl files = new webview.FileListingImpl(new webview.FileListingImpl.AssetSource(activity.getAssets()));
        // Prefix for the first group: w + "FileSystemHost.list" gives
        // "webview.WebViewApi.FileSystemHost.list".
        String w = "webview.WebViewApi.";
        set(messenger, w + "WebViewClientHost.create", new ChannelDispatcher(client, 0));
        set(messenger, w + "CookieManagerHost.removeAllCookies", new ChannelDispatcher(new webview.CookieManagerImpl(), 13));
        set(messenger, w + "FileSystemHost.list", new ChannelDispatcher(files, 14));
        set(messenger, w + "GeolocationHost.setGeolocationEnabled", new ChannelDispatcher(new webview.GeolocationApi(), 17));
        set(messenger, w + "PermissionHost.grant", new ChannelDispatcher(new webview.PermissionRequestApi(), 15));
        set(messenger, w + "WebSettingsHost.setSupportMultipleWindows", new ChannelDispatcher(new webview.WebSettingsApi(), 18));
        set(messenger, w + "ClientHostApi.create", new bridge.ChannelHandler(clients, 0));
        set(messenger, w + "ClientHostApi.setJsDialogsEnabled", new PluginHandler(clients, 0));

        // WebView, the nb hosts
        set(messenger, "nb.WebViewHostApi.create", new nb.WebViewHostApi(activity, new nb.d1_2(messenger)));
        set(messenger, "nb.k_2.c_2.onCustomViewHidden", new app.handlers2.ChannelHandler(new nb.c_2(), 13));
        set(messenger, "nb.k_2.h_2.invoke", new app.handlers2.ChannelHandler(new nb.k0_2(), 14));
        set(messenger, "nb.k_2.k_3.dispose", new app.handlers2.ChannelHandler(new nb.n0_2(), 15));
        set(messenger, "nb.k_2.e_2.create", new MessageHandlerDispatcher(new nb.g_2(new nb.f(messenger)), 11));
        set(messenger, "nb.k_2.i_2.useHttpAuthUsernamePassword", new MessageHandlerDispatcher(new nb.l0_2(), 12));
        set(messenger, "nb.k_2.m_2.create", new MessageHandlerDispatcher(new nb.q0_2(new nb.p0_2(messenger)), 13));
        set(messenger, "nb.k_2.r_2.setGeolocationAllowed", new MessageHandlerDispatcher(new nb.u0_2(), 15));
        set(messenger, "nb.k_2.v_2.getUserAgentString", new MessageHandlerDispatcher(new nb.w0_2(), 16));

        // Firebase Auth
        za.y_2 users = new za.y_2();
        // factors backs three channels: the enrolled-factor request, resolveSignIn and enroll all
        // reach this one instance.
        za.z_2 factors = new za.z_2();
        // providers serves both the keepSession channel and the applyActionCode channel.
        za.b0_2 providers = new za.b0_2();
        set(messenger, "authapi.AuthMessages.AuthSignInRequest.linkCredential", new ChannelDispatcher(users, 2));
        set(messenger, "authapi.AuthMessages.AuthProviderRequest.keepSession", new ChannelDispatcher(providers, 3));
        set(messenger, "authapi.AuthMessages.AuthCredentialRequest.getEnrolledFactors", new ChannelDispatcher(factors, 4));
        set(messenger, "auth.AuthMessages.UserHostApi.verifyBeforeUpdateEmail", new PluginHandler(users, 6));
        set(messenger, "auth.AuthMessages.MultiFactorApi.enrollPhone", new PluginHandler(factors, 7));
        set(messenger, "za.c0_2.k_2.applyActionCode", new app.handlers2.ChannelHandler(providers, 5));
        set(messenger, "za.c0_2.d_2.verifyPhone", new MessageHandlerDispatcher(users, 2));
        set(messenger, "za.c0_2.g_2.resolveSignIn", new MessageHandlerDispatcher(factors, 3));
        set(messenger, "za.c0_2.l_2.enroll", new MessageHandlerDispatcher(factors, 4));

        // Google Sign-In
        hb.f.a_2 plugin = new hb.f.a_2(messenger, activity);
        set(messenger, "signin.GoogleSignInApi.GoogleSignInApiHost.requestScopes", new ChannelDispatcher(plugin, 6));
        set(messenger, "signin.SignInMessages.GoogleSignInApiHost.getAccessToken", new bridge.ChannelHandler(plugin, 4));
        set(messenger, "signin.SignInMessages.GoogleSignInApiHost.signOut", new PluginHandler(plugin, 9));
        set(messenger, "hb.g_2.b_2.signIn", new app.handlers2.ChannelHandler(plugin, 7));
        set(messenger, "hb.g_2.b_2.disconnect", new MessageHandlerDispatcher(plugin, 6));

        // image picker
        ib.j_2 picker = new ib.j_2(messenger, activity);
        set(messenger, "picker.PickerMessages.ImagePickerApi.pickMedia", new bridge.ChannelHandler(picker, 5));
        set(messenger, "picker.PickerMessages.ImagePickerApi.retrieveLostData", new PluginHandler(picker, 10));
        set(messenger, "ib.m_2.f.pickVideo", new app.handlers2.ChannelHandler(picker, 8));

        // in-app billing
        jb.v_2 billing = new jb.v_2(activity, new jb.c_2(), messenger);
        set(messenger, "jb.e_2.b_2.startConnection", new app.handlers2.ChannelHandler(billing, 9));
        set(messenger, "jb.e_2.b_2.isFeatureSupported", new MessageHandlerDispatcher(billing, 7));
        set(messenger, "billing.BillingMessages.InAppPurchaseApi.endConnection", new bridge.ChannelHandler(billing, 6));
        set(messenger, "billing.BillingMessages.InAppPurchaseApi.checkConnection", new PluginHandler(billing, 11));

        // preferences, paths, downloads
        prefs.SharedPreferencesStore store = new prefs.SharedPreferencesStore(activity);
        set(messenger, "prefs.SharedPreferencesApi.SharedPreferencesHost.setStringList", new ChannelDispatcher(store, 10));
        set(messenger, "prefs.SharedPreferencesPigeonApi.setLong", new ChannelDispatcher(store, 11));
        set(messenger, "prefs.PrefsMessages.SharedPreferencesHost.remove", new bridge.ChannelHandler(store, 8));
        set(messenger, "prefs.PrefsMessages.SharedPreferencesHost.setBool", new PluginHandler(store, 13));
        set(messenger, "lb.g_2.getString", new app.handlers2.ChannelHandler(store, 11));
        set(messenger, "lb.b_2.b_3.setString", new MessageHandlerDispatcher(store, 10));
        // pathHost serves three path channels, each with its own number and a different wrapper
        // class.
        paths.PathProviderImpl pathHost = new paths.PathProviderImpl(activity);
        set(messenger, "pathprovider.PathProviderApi.PathProviderHostApi.getExternalStoragePath", new ChannelDispatcher(pathHost, 9));
        set(messenger, "paths.PathMessages.PathProviderHostApi.getTemporaryPath", new PluginHandler(pathHost, 12));
        set(messenger, "kb.a_2.b_2.getApplicationSupportPath", new MessageHandlerDispatcher(pathHost, 9));
        set(messenger, "downloads.DownloadApi.DownloadApiHost.start", new ChannelDispatcher(new downloads.DownloadManagerImpl(), 12));

        // Firebase core and storage tasks
        // One core plugin under its three names (core.CorePlugin, appcore.TaskRunner, ab.b_2).
        ab.b_2 core = new ab.b_2();
        set(messenger, "appcore.CoreApi.TaskApiHost.listApps", new ChannelDispatcher(core, 5));
        set(messenger, "core.CoreMessages.AppHostApi.setAutomaticDataCollectionEnabled", new bridge.ChannelHandler(core, 3));
        set(messenger, "core.CoreMessages.AppHostApi.setAutomaticResourceManagementEnabled", new PluginHandler(core, 8));
        set(messenger, "ab.g_2.a_2.getAppSettings", new MessageHandlerDispatcher(core, 5));
        set(messenger, "cb.t_2.a_2.cancelTask", new app.handlers2.ChannelHandler(
                new cb.b_2(FlutterFirebasePlugin.cachedThreadPool), 6));
    }

    /**
     * Creates one channel object per name and sets the handler on it; nothing here keeps a
     * reference to the channel object.
     */
    private static void set(MessageChannel.Messenger messenger, String channel, MessageChannel.MessageHandler handler) {
        new MessageChannel(messenger, channel).setMessageHandler(handler);
    }
}
