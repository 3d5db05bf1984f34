/*
 * Maps each type to the factory that makes it.
 */
package components;

/** Components by type, each made by its factory when asked for. */
public final class Container {
    private final java.util.Map<Class<?>, Factory> factories = new java.util.HashMap<>();

    public Container add(Class<?> type, Factory factory) {
        // Adding the same type again replaces its factory.
        factories.put(type, factory);
        return this;
    }

    public Object get(Class<?> type) {
        // A type that was never added makes this throw NullPointerException; each get runs the
        // factory again.
        return factories.get(type).getComponents(this);
    }
}
