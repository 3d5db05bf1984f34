/*
 * Checks small framework pieces on their own: error events and task failures, listener hubs,
 * session cancellation and a cached id, key event replies, and the DisplayCutout wrapper.
 */
package app;

import static org.junit.Assert.*;

import android.view.*;
import app.handlers2.SessionHolder;
import bridge.DisplayCutoutWrapper;
import java.util.*;
import listeners.ListenerHub;
import messaging.MessageChannel;
import observables.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    MessageChannel.Messenger m = new MessageChannel.Messenger();
    List<Listener> subs = new ArrayList<>();
    Object got;

    /**
     * Combines Observable and CancelableListener so a method reference can be cast to a delegate
     * that is also cancelable.
     */
    interface Cancelable extends observables.Observable, CancelableListener { }

    @Test public void errors() {
        m.setMessageHandler("e", (x, r) -> got = x);
        // The sink sends ["error", message, null] on its channel, which the handler captures in
        // got.
        new events.EventSink(new MessageChannel(m, "e")).listener().onError("boom");
        assertEquals(Arrays.asList("error", "boom", null), got);
        new d9.y_2(new tasks.ManagedTask(Runnable::run, () -> { throw new java.io.IOException("x"); })).addOnFailureListener(e -> got = e);
        assertEquals("x", ((Exception) got).getMessage());
    }

    @Test public void subscribe() { // and a delegate that can't cancel
        var hub = new ListenerHub((Cancelable) subs::add);
        hub.observable().subscribe(new Listener() { });
        // A cancelable delegate leaves the subscriber in pending; a plain one leaves pending
        // empty, yet both delegates receive it, so subs ends with two.
        assertEquals(subs, hub.pending);
        hub = new ListenerHub(subs::add);
        hub.observable().subscribe(new Listener() { });
        assertTrue(hub.pending.isEmpty());
        assertEquals(2, subs.size());
    }

    @Test public void session() {
        var h = new SessionHolder();
        h.cancellation().cancel();
        assertFalse(h.task.running);
        var g = new a4.d_2();
        Object id = g.b.get();
        assertEquals(32, id.toString().length());
        // The second get returns the same object, so the id is made once and kept.
        assertSame(id, g.b.get());
    }

    @Test public void keyEvents() throws Exception { // null, malformed, handled
        // Each reply is whatever got holds: null for the first event, a non-boolean handled for
        // the second, true for the third; only the last counts as handled, so two stay unhandled.
        m.setMessageHandler("flutter/keyevent", (x, r) -> r.reply(got));
        var k = new ia.t_2(new ta.d_2(m));
        k.handleEvent(new KeyEvent(0, 29));
        got = new JSONObject("{\"handled\":1}");
        k.handleEvent(new KeyEvent(1, 29));
        got = new JSONObject("{\"handled\":true}");
        k.handleEvent(new KeyEvent(0, 30));
        assertEquals(2, k.unhandled.size());
    }

    @Test public void cutoutWrapper() {
        var c = new DisplayCutout(android.graphics.Insets.of(1, 2, 3, 4), null, null, null, null);
        DisplayCutoutWrapper w = new DisplayCutoutWrapper(c), n = new DisplayCutoutWrapper(null);
        assertEquals(w, new DisplayCutoutWrapper(c));
        assertEquals(c.hashCode(), w.hashCode());
        assertNotEquals(w, n);
        assertEquals(0, n.hashCode());
        assertEquals("DisplayCutoutCompat{" + c + "}", w.toString());
    }
}
