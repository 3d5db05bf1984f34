/*
 * Names a backend, such as "cct", that stored events are sent to.
 */
package contexts;

/** Where events are sent: a backend, by name. */
public final class Destination {
    public final String backendName;

    public Destination(String backendName) {
        this.backendName = backendName;
    }
}
