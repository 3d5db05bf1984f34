package app;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tasks.ManagedTask;
import tasks.TaskRegistry;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    static final String DATA = "core.CoreMessages.AppHostApi.setAutomaticDataCollectionEnabled",
            GET = "ab.g_2.a_2.getAppSettings", CANCEL = "cb.t_2.a_2.cancelTask";
    final Host host = new Host();
    final ArrayList<Runnable> queued = new ArrayList<>();
    final Executor executor = queued::add;
    final cb.b_2 storage = new cb.b_2(executor);
    final Object[] told = {null};

    @Test
    public void c1ListsApps() {
        host.send(DATA, "c1", true);
        assertTrue(((List<?>) host.send("appcore.CoreApi.TaskApiHost.listApps").get(0)).contains("c1"));
    }

    @Test
    public void c2c4SetAndRead() {
        assertEquals("[null]", host.send(DATA, "c2", true).toString());
        assertEquals("[{automaticDataCollectionEnabled=true}]", host.send(GET, "c2").toString());
    }

    @Test
    public void c3SetsResourceManagement() {
        host.send("core.CoreMessages.AppHostApi.setAutomaticResourceManagementEnabled", "c3", false);
        assertEquals(false, core.CorePlugin.apps.get("c3").get("automaticResourceManagementEnabled"));
    }

    @Test
    public void c5c7Cancel() {
        storage.putData("a", new byte[3], 5);
        ManagedTask task = cb.c_2.c(5).j;
        task.addOnCanceledListener(() -> told[0] = task);
        Map<?, ?> status = (Map<?, ?>) host.send(CANCEL, null, 5).get(0);
        assertEquals(true, status.get("status"));
        assertEquals(ManagedTask.CANCELED, ((Map<?, ?>) status.get("snapshot")).get("state"));
        queued.get(0).run();
        assertSame(task, told[0]);
        assertFalse(TaskRegistry.instance.contains(task) || storage.storage.objects.containsKey("a"));
    }

    @Test
    public void c6Finish() {
        storage.putData("b", new byte[2], 6);
        ManagedTask task = cb.c_2.c(6).j;
        task.addOnCompleteListener(t -> told[0] = t.getResult());
        queued.get(0).run();
        assertEquals(2, told[0]);
        assertFalse(TaskRegistry.instance.contains(task));
    }

    @Test
    public void c8StorageFromContainer() {
        assertSame(executor, storage.storage.executor);
    }

    @Test
    public void errors() {
        assertEquals("[unknown, Cancel operation was called on a task which does not exist., null]", host.send(CANCEL, null, 404).toString());
        storage.putData("c", new byte[1], 7);
        queued.get(0).run();
        assertEquals(false, ((Map<?, ?>) host.send(CANCEL, null, 7).get(0)).get("status"));
        assertEquals("IllegalStateException", host.send(GET, "none").get(1));
    }
}
