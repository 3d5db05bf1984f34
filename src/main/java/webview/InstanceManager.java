package webview;

import java.util.HashMap;

/**
 * Keeps the objects that the Dart side refers to by id. There is one per app, so that an id made
 * by one call is found by the next; the webview hosts use the readable names, the nb hosts g, b, c.
 */
public final class InstanceManager {

    public static final InstanceManager instance = new InstanceManager();

    public final HashMap<Long, Object> c = new HashMap<>();

    public synchronized void addInstance(Object instance, Long identifier) {
        c.put(identifier, instance);
    }

    public synchronized Object getInstance(Long identifier) {
        return c.get(identifier);
    }

    public Object g(Long identifier) {
        return getInstance(identifier);
    }

    public void b(Object instance, Long identifier) {
        addInstance(instance, identifier);
    }

    /** Drops the ids that hold no object, which no call can use; run before an id is removed. */
    public synchronized void h() {
        c.values().removeIf(java.util.Objects::isNull);
    }
}
