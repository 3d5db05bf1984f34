package app;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.KeyEvent;

import app.handlers2.SessionHolder;
import bridge.DisplayCutoutWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.ListenerHub;
import messaging.MessageChannel;
import observables.CancelableListener;
import observables.Listener;
import observables.Observable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.ManagedTask;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    final MessageChannel.Messenger m = new MessageChannel.Messenger();
    final List<Listener> subs = new ArrayList<>();
    Object got;

    interface Cancelable extends Observable, CancelableListener { }

    ia.t_2 keys() {
        m.setMessageHandler("flutter/keyevent", (x, r) -> r.reply(got));
        return new ia.t_2(new ta.d_2(m));
    }

    @Test
    public void m1ErrorOnSink() {
        m.setMessageHandler("e", (x, r) -> got = x);
        new events.EventSink(new MessageChannel(m, "e")).listener().onError("boom");
        assertEquals(Arrays.asList("error", "boom", null), got);
    }

    @Test
    public void m2SubscribeThroughHub() {
        ListenerHub hub = new ListenerHub((Cancelable) subs::add);
        hub.observable().subscribe(new Listener() { });
        assertEquals(subs, hub.pending);
        assertEquals(1, subs.size());
    }

    @Test
    public void m2DelegateThatCannotCancel() {
        ListenerHub hub = new ListenerHub(subs::add);
        hub.observable().subscribe(new Listener() { });
        assertTrue(hub.pending.isEmpty());
        assertEquals(1, subs.size());
    }

    @Test
    public void m3CancelStopsTask() {
        SessionHolder h = new SessionHolder();
        h.cancellation().cancel();
        assertFalse(h.task.running);
    }

    @Test
    public void m4SessionIdMadeOnce() {
        a4.d_2 g = new a4.d_2();
        Object id = g.b.get();
        assertEquals(32, id.toString().length());
        assertSame(id, g.b.get());
    }

    @Test
    public void m5KeyEventHandled() throws Exception {
        ia.t_2 k = keys();
        got = new JSONObject("{\"handled\":true}");
        k.handleEvent(new KeyEvent(0, 29));
        assertTrue(k.unhandled.isEmpty());
    }

    @Test
    public void m5NullOrMalformedAnswer() throws Exception {
        ia.t_2 k = keys();
        k.handleEvent(new KeyEvent(0, 29));
        got = new JSONObject("{\"handled\":1}");
        k.handleEvent(new KeyEvent(1, 29));
        assertEquals(2, k.unhandled.size());
    }

    @Test
    public void m6FailureReachesListener() {
        ManagedTask t = new ManagedTask(Runnable::run, () -> {
            throw new IOException("x");
        });
        new d9.y_2(t).addOnFailureListener(e -> got = e);
        assertEquals("x", ((Exception) got).getMessage());
    }

    @Test
    public void m7CutoutWrapper() {
        DisplayCutout c = new DisplayCutout(Insets.of(1, 2, 3, 4), null, null, null, null);
        DisplayCutoutWrapper w = new DisplayCutoutWrapper(c);
        assertEquals(w, new DisplayCutoutWrapper(c));
        assertEquals(c.hashCode(), w.hashCode());
        assertNotEquals(w, new DisplayCutoutWrapper(null));
        assertEquals(0, new DisplayCutoutWrapper(null).hashCode());
        assertEquals("DisplayCutoutCompat{" + c + "}", w.toString());
    }
}
