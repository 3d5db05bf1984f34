/*
 * Implements WebSettingsHost with no methods of its own, holding the shared InstanceManager.
 */
package webview;

public final class WebSettingsApi implements WebViewApi.WebSettingsHost {
    public final InstanceManager instanceManager = InstanceManager.instance;
}
