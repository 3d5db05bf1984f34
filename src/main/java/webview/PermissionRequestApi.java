/*
 * Implements PermissionHost with no methods of its own, holding the shared InstanceManager.
 */
package webview;

public final class PermissionRequestApi implements WebViewApi.PermissionHost {
    public final InstanceManager instanceManager = InstanceManager.instance;
}
