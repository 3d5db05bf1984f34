/*
 * Sends each key event to the channel with a callback tied to that event. When the framework
 * answers that it did not handle the event, the event is appended to the unhandled list for the
 * view.
 */
package ia;

import android.view.KeyEvent;

/** The keyboard manager: key events go to the framework; those it does not handle are kept for the view. */
public final class t_2 {
    public interface c_2 {
        interface a_2 {
            void a(boolean handled);
        }
    }

    public static final class b_2 {
        public record a_2(t_2 manager, KeyEvent event) implements c_2.a_2 {
            @Override
            public void a(boolean handled) {
                if (!handled) {
                    manager.unhandled.add(event);
                }
            }
        }
    }

    public final ta.d_2 channel;
    /**
     * Filled only by the per-event callback; nothing in this class removes entries.
     */
    public final java.util.List<KeyEvent> unhandled = new java.util.ArrayList<>();

    public t_2(ta.d_2 channel) {
        this.channel = channel;
    }

    public void handleEvent(KeyEvent event) {
        // A new callback per event keeps each answer paired with its own event, even when answers
        // come back out of order.
        channel.a(event, new b_2.a_2(this, event));
    }
}
