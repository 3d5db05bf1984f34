package nb;

import webview.InstanceManager;

/** Geolocation callbacks, found by id. */
public final class u0_2 implements k_2.r_2 {
    public final InstanceManager a_5 = InstanceManager.instance;

    public static final class c_2 {
        public Boolean d;
    }
}
