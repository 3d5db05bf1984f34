/*
 * Host that holds the shared InstanceManager for geolocation permission callbacks.
 */
package nb;

import webview.InstanceManager;

/** Geolocation permission callbacks, found by id. */
public final class k0_2 implements k_2.h_2 {
    public final InstanceManager b = InstanceManager.instance;
}
