/*
 * Tests the event store, report sending and per-session files against the app's files directory
 * and the SQLite database of one EventStore; some tests idle the main looper so that tasks
 * complete before their results are read.
 */
package app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import com.google.android.gms.tasks.*;
import crashlytics.reporting.*;
import java.io.*;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import persistence.EventStore;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
    EventStore s = new EventStore(getApplication(), null);
    File dir = getApplication().getFilesDir();
    ReportPersistence p = new ReportPersistence(dir);

    /**
     * Stores an event for destination cct and transport t with metadata k=v, and returns its row
     * id.
     */
    long event(long ts) { return s.persist(new contexts.Destination("cct"), "t", ts, null, Map.of("k", "v")); }

    Cursor row(String sql) {
        Cursor c = s.getReadableDatabase().rawQuery(sql, null);
        // Leaves the cursor on the first row; callers read columns straight away, so the query
        // must return a row.
        c.moveToNext();
        return c;
    }

    File file(String path) throws IOException {
        var f = new File(dir, path);
        f.getParentFile().mkdirs();
        f.createNewFile();
        return f;
    }

    @Test public void events() throws Exception {
        new a9.k_2(s).log(new a9.z_2(a9.z_2.a_2.SESSION_START, "s1"));
        var o = new JSONObject(new String(row("SELECT payload FROM events").getBlob(0), UTF_8));
        assertEquals("SESSION_START s1", o.get("eventType") + " " + o.get("sessionId"));
        for (long t : new long[] {5, 6, 50}) event(t);
        // cleanUp(10) reports two removed events, and log_event_dropped records them in one row:
        // transport t, reason MESSAGE_TOO_OLD, count 2.
        assertEquals(2, s.cleanUp(10));
        Cursor c = row("SELECT * FROM log_event_dropped");
        assertEquals("t MESSAGE_TOO_OLD 2", c.getString(0) + " " + c.getString(1) + " " + c.getInt(2));
    }

    @Test public void pluginHandler() {
        long id = event(5);
        EventStore.Entry e = s.loadMetadata("t").get(id).iterator().next();
        assertEquals("k=v", e.name + "=" + e.value);
        new uploads.Rescheduler(s, s).ensureScheduled();
        assertEquals("cct", row("SELECT * FROM transport_contexts WHERE next_request_ms > 0").getString(0));
        var d = new deferred.DeferredValue();
        var h = new crash.NativeComponentHolder(d);
        var c = new crash.NativeComponent() { };
        // The value is set after the holder is built, yet the holder returns it, so it reads the
        // deferred value on demand.
        d.set(() -> c);
        assertSame(c, h.component.get());
    }

    @Test public void reportsSent() throws IOException { // in id order; a failed enqueue, an undeletable file
        File bad = file("reports/bad"), ok = file("reports/c");
        file("reports/full/x");
        // The sender fails only for the report named bad: its file stays, c is deleted, and the
        // full folder is kept.
        Task<List<Object>> t = new i0_2(r -> r.a().equals("bad") ? Tasks.forException(new IOException()) : Tasks.forResult(r), p, null).sendReports();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of(false, true, true), t.getResult());
        assertTrue(!ok.exists() && bad.exists() && new File(dir, "reports/full").exists());
        t = new i0_2(i0_2.through(s), p, null).sendReports();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), t.getResult()); // a folder can't be read
        assertEquals("FIREBASE_CRASHLYTICS_REPORT", row("SELECT transport_name FROM events").getString(0));
    }

    @Test public void sessionFiles() throws IOException {
        new i0_2(null, p, Runnable::run).persistEvent(new c8.f0_2.e_2.d_2("boom"), "s1", true);
        // With a synchronous executor the event is written as event0_ in the s1 folder before the
        // check.
        assertArrayEquals(new String[]{"event0_"}, new File(dir, "s1").list());
        assertNull(p.qualitySessionId("s1"));
        // qualitySessionId takes the part after "aqs." in a file name in the session folder, here
        // q7; without such a file it is null.
        file("s1/aqs.q7");
        assertEquals("q7", p.qualitySessionId("s1"));
    }
}
