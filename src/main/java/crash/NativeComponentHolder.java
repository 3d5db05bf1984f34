/*
 * Holds the native component, which stays empty until the deferred value delivers it; the callback
 * is registered in the constructor.
 */
package crash;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the native component once the deferred value gives it. */
public final class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();

    public NativeComponentHolder(deferred.DeferredValue deferred) {
        deferred.whenAvailable(new bridge.PluginHandler(this, 0));
    }
}
