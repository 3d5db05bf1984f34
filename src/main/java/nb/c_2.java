/*
 * Custom view callbacks host that holds the shared InstanceManager for lookups by id.
 */
package nb;

import webview.InstanceManager;

/** Custom view callbacks, found by id. */
public final class c_2 implements k_2.c_2 {
    public final InstanceManager b = InstanceManager.instance;
}
