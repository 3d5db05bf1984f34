/*
 * Lists the drop reasons. EventStore stores each constant's name(), so renaming one changes the
 * keys of stored rows.
 */
package metrics;

/** Events dropped from the store, counted by why. */
public final class DroppedEvent {
    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
