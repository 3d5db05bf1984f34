/*
 * Builds storage from a component container and starts uploads, keeping each task under the handle
 * the caller gives.
 */
package cb;

import com.google.firebase.storage.FirebaseStorage;

import java.util.concurrent.Executor;

import bridge.PluginHandler;

/** The storage plugin; its storage comes from its component container. */
public final class b_2 implements t_2.a_2 {
    public final FirebaseStorage storage;

    public b_2(Executor executor) {
        // The executor is added before storage is requested, and get then runs the registrar's
        // factory.
        storage = (FirebaseStorage) new components.Container().add(Executor.class, new PluginHandler(executor, 0))
                .add(FirebaseStorage.class, new PluginHandler(new com.google.firebase.storage.StorageRegistrar(), 1))
                .get(FirebaseStorage.class);
    }

    public void putData(String path, byte[] data, int handle) {
        // A handle that is used again replaces the earlier task in the map.
        c_2.inFlight.put(handle, new c_2(storage.putBytes(path, data)));
    }
}
