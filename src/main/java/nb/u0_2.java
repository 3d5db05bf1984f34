/*
 * Holds geolocation callbacks. c_2 wraps the platform callback and passes invoke's origin and
 * flags through unchanged.
 */
package nb;

import android.webkit.GeolocationPermissions;

import webview.InstanceManager;

/** Geolocation callbacks, found by id. */
public final class u0_2 implements k_2.r_2 {
    public final InstanceManager a_5 = InstanceManager.instance;

    /** A prompt's callback; `d` is what Dart allows before it answers the prompt. */
    public static final class c_2 implements GeolocationPermissions.Callback {
        /**
         * Starts null; invoke does not consult it.
         */
        public Boolean d;
        final GeolocationPermissions.Callback callback;

        public c_2(GeolocationPermissions.Callback callback) {
            this.callback = callback;
        }

        @Override
        public void invoke(String origin, boolean allow, boolean retain) {
            callback.invoke(origin, allow, retain);
        }
    }
}
