/*
 * Holds the shared InstanceManager for disposing of instances.
 */
package nb;

import webview.InstanceManager;

/** Disposes of instances. */
public final class n0_2 implements k_2.k_3 {
    public final InstanceManager a = InstanceManager.instance;
}
