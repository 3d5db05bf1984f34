/*
 * Tests app settings and storage tasks through Host; storage work goes to an executor that only
 * queues runnables, so each test chooses when a task body runs and can check state before and
 * after it.
 */
package app;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    static final String DATA = "core.CoreMessages.AppHostApi.setAutomaticDataCollectionEnabled", GET = "ab.g_2.a_2.getAppSettings", CANCEL = "cb.t_2.a_2.cancelTask";
    Host host = new Host();
    List<Runnable> queued = new ArrayList<>();
    java.util.concurrent.Executor executor = queued::add;
    cb.b_2 storage = new cb.b_2(executor);
    Object told;

    /**
     * The handle is both the byte length stored and the id later sent to cancelTask, as with 5 in
     * cancel.
     */
    ManagedTask put(String name, int handle) {
        storage.putData(name, new byte[handle], handle);
        return cb.c_2.c(handle).j;
    }

    @Test public void apps() {
        host.send(DATA, "c", true);
        assertTrue(((List<?>) host.send("appcore.CoreApi.TaskApiHost.listApps").get(0)).contains("c"));
        assertEquals("[{automaticDataCollectionEnabled=true}]", host.send(GET, "c").toString());
        host.send("core.CoreMessages.AppHostApi.setAutomaticResourceManagementEnabled", "c", false);
        assertEquals(false, core.CorePlugin.apps.get("c").get("automaticResourceManagementEnabled"));
    }

    @Test public void cancel() {
        ManagedTask t = put("a", 5);
        t.addOnCanceledListener(() -> told = t);
        // Cancel replies at once with status true and a CANCELED snapshot, but the cancel listener
        // fires and cleanup happens only once the queued runnable is run.
        var s = (Map<?, ?>) host.send(CANCEL, null, 5).get(0);
        assertEquals(true, s.get("status"));
        assertEquals(ManagedTask.CANCELED, ((Map<?, ?>) s.get("snapshot")).get("state"));
        queued.get(0).run();
        assertSame(t, told);
        assertFalse(TaskRegistry.instance.contains(t) || storage.storage.objects.containsKey("a"));
    }

    @Test public void finish() {
        ManagedTask t = put("b", 6);
        t.addOnCompleteListener(x -> told = x.getResult());
        queued.get(0).run();
        // The task's result equals 6, the value passed to put.
        assertEquals(6, told);
        assertFalse(TaskRegistry.instance.contains(t));
        assertSame(executor, storage.storage.executor);
    }

    @Test public void errors() { // unknown handle, a cancel that fails, a task that fails
        assertEquals("unknown", host.send(CANCEL, null, 404).get(0));
        put("c", 7);
        queued.get(0).run();
        // Canceling a task whose work already ran gives status false.
        assertEquals(false, ((Map<?, ?>) host.send(CANCEL, null, 7).get(0)).get("status"));
        host.send(DATA, "none", null); // a set that fails leaves no app behind
        // With no app left by the failed set, getAppSettings fails with IllegalStateException at
        // index 1.
        assertEquals("IllegalStateException", host.send(GET, "none").get(1));
    }
}
