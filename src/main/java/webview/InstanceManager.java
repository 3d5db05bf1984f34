/*
 * Maps Long ids to objects in one shared HashMap, c, so messages can refer to objects by number.
 * Ids chosen elsewhere are stored as given through addInstance, while identifierOf invents ids
 * counting up from 65537 for objects it has not seen; every method ends in a synchronized one.
 */
package webview;

import java.util.HashMap;

/** The objects the Dart side refers to by id, one store per app; nb uses g, b, c, h. */
public final class InstanceManager {

    public static final InstanceManager instance = new InstanceManager();

    public final HashMap<Long, Object> c = new HashMap<>();
    private long hostIdentifier = 65536;

    public synchronized void addInstance(Object instance, Long identifier) {
        c.put(identifier, instance);
    }

    public synchronized Object getInstance(Long identifier) {
        return c.get(identifier);
    }

    /** The id of a kept object; a new one is kept under the next host id. */
    public synchronized Long identifierOf(Object instance) {
        // Matches by identity, not equals, scanning every entry; an object not found is stored
        // under the next id, so the first new one gets 65537 and the next 65538.
        for (java.util.Map.Entry<Long, Object> entry : c.entrySet()) {
            if (entry.getValue() == instance) return entry.getKey();
        }
        c.put(++hostIdentifier, instance);
        return hostIdentifier;
    }

    public Object g(Long identifier) {
        return getInstance(identifier);
    }

    public void b(Object instance, Long identifier) {
        addInstance(instance, identifier);
    }

    /** Drops the ids that hold no object. */
    public synchronized void h() {
        c.values().removeIf(java.util.Objects::isNull);
    }
}
