/*
 * Holds the shared InstanceManager for finding web settings by id.
 */
package nb;

import webview.InstanceManager;

/** Web settings, found by id. */
public final class w0_2 implements k_2.v_2 {
    public final InstanceManager a = InstanceManager.instance;
}
