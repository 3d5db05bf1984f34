package app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import contexts.Destination;
import crashlytics.reporting.ReportPersistence;
import crashlytics.reporting.i0_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persistence.EventStore;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
    final EventStore s = new EventStore(RuntimeEnvironment.getApplication(), null);
    final File dir = RuntimeEnvironment.getApplication().getFilesDir();
    final ReportPersistence p = new ReportPersistence(dir);

    long event(long ts, Map<String, String> meta) {
        return s.persist(new Destination("cct"), "t", ts, null, meta);
    }

    Cursor row(String sql) {
        Cursor c = s.getReadableDatabase().rawQuery(sql, null);
        c.moveToNext();
        return c;
    }

    File file(String path) throws IOException {
        File f = new File(dir, path);
        f.getParentFile().mkdirs();
        f.createNewFile();
        return f;
    }

    List<Object> send() {
        Task<List<Object>> t = new i0_2(r -> r.a().equals("bad") ? Tasks.forException(new IOException()) : Tasks.forResult(r), p, null).sendReports();
        shadowOf(Looper.getMainLooper()).idle();
        return t.getResult();
    }

    @Test
    public void r1TooOldEventsDropped() {
        event(5, Map.of());
        event(6, Map.of());
        event(50, Map.of());
        assertEquals(2, s.cleanUp(10));
        Cursor c = row("SELECT * FROM log_event_dropped");
        assertEquals("t MESSAGE_TOO_OLD 2", c.getString(0) + " " + c.getString(1) + " " + c.getInt(2));
    }

    @Test
    public void r2MetadataByEvent() {
        long id = event(5, Map.of("k", "v"));
        EventStore.Entry e = s.loadMetadata("t").get(id).iterator().next();
        assertEquals("k=v", e.name + "=" + e.value);
    }

    @Test
    public void r3DestinationsScheduledAgain() {
        event(5, Map.of());
        List<String> got = new ArrayList<>();
        new uploads.Rescheduler(s, (d, n) -> got.add(d.backendName + n)).ensureScheduled();
        assertEquals(List.of("cct1"), got);
    }

    @Test
    public void r4NativeComponentArrives() {
        deferred.DeferredValue d = new deferred.DeferredValue();
        crash.NativeComponentHolder h = new crash.NativeComponentHolder(d);
        crash.NativeComponent c = new crash.NativeComponent() { };
        d.set(() -> c);
        assertSame(c, h.component.get());
    }

    @Test
    public void r5ReportEnqueuedAndDeleted() throws IOException {
        File f = file("reports/a");
        assertEquals(List.of(true), send());
        assertFalse(f.exists());
    }

    @Test
    public void r5FailedEnqueueOrUndeletableFile() throws IOException {
        File bad = file("reports/bad");
        file("reports/full/x");
        assertEquals(List.of(false, true), send());
        assertTrue(bad.exists() && new File(dir, "reports/full").exists());
    }

    @Test
    public void r6SessionEventEncoded() throws Exception {
        new a9.k_2(s).log(new a9.z_2(a9.z_2.a_2.SESSION_START, "s1"));
        JSONObject o = new JSONObject(new String(row("SELECT payload FROM events").getBlob(0), UTF_8));
        assertEquals("SESSION_START s1", o.get("eventType") + " " + o.get("sessionId"));
    }

    @Test
    public void r7EventPersisted() {
        new i0_2(null, p, Runnable::run).persistEvent(new c8.f0_2.e_2.d_2("boom"), "s1", true);
        assertArrayEquals(new String[]{"event0_"}, new File(dir, "s1").list());
    }

    @Test
    public void r8r9SessionFilesAndReportOrder() throws IOException {
        file("s1/x");
        file("s1/aqs.q7");
        file("reports/b");
        file("reports/a");
        assertEquals("q7", p.qualitySessionId("s1"));
        assertEquals("a", p.loadReports().get(0).a());
    }
}
