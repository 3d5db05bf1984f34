/*
 * get is synchronized, so two first reads on different threads still call the factory only once.
 */
package b4;

/** A value made once, on first read, by its factory. */
public final class b_2 {
    public interface a_2 {
        Object f();
    }

    private final a_2 factory;
    private Object value;
    private boolean made;

    public b_2(a_2 factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        // The made flag, not the value, marks creation, so a null result is kept too.
        if (!made) {
            value = factory.f();
            made = true;
        }
        return value;
    }
}
