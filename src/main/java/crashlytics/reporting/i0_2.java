/*
 * Persists session events and sends finalized reports. persistEvent hands each write to executor
 * c, and sendReports passes every report from b through sender a and joins the sends into one
 * task. through builds a sender that stores a report's bytes as a transport event.
 */
package crashlytics.reporting;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.Executor;

/** Session reporting: events are persisted on the disk worker, finalized reports go to the sender. */
public final class i0_2 {
    /** The sender: it enqueues a report; the task gives the report back. */
    public interface a_2 {
        Task<x_2> a(x_2 report);
    }

    public final a_2 a;
    public final ReportPersistence b;
    public final Executor c;

    public i0_2(a_2 a, ReportPersistence b, Executor c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** The sender through the event transport: a report's bytes become an event in the store. */
    public static a_2 through(persistence.EventStore store) {
        return report -> {
            try {
                // The whole report file is read into memory and stamped with wall-clock time.
                store.persist(new contexts.Destination("cct"), "FIREBASE_CRASHLYTICS_REPORT", System.currentTimeMillis(),
                        java.nio.file.Files.readAllBytes(report.b().toPath()), java.util.Collections.emptyMap());
                return com.google.android.gms.tasks.Tasks.forResult(report);
            } catch (java.io.IOException e) {
                // A read failure becomes a failed task rather than a thrown exception, so the
                // caller sees it through the task.
                return com.google.android.gms.tasks.Tasks.forException(e);
            }
        };
    }

    public void persistEvent(c8.f0_2.e_2.d_2 event, String sessionId, boolean immediate) {
        // The write happens later on c, so this returns before the event is on disk.
        c.execute(new NonFatalEventLogTask(this, event, sessionId, immediate));
    }

    /** Sends every finalized report; the task gives, report by report, whether it was enqueued. */
    public Task<List<Object>> sendReports() {
        List<Task<?>> tasks = new java.util.ArrayList<>();
        for (x_2 report : b.loadReports()) {
            tasks.add(a.a(report).continueWith(new MessageHandlerDispatcher(this, 0)));
        }
        // whenAllSuccess fails if any send fails; with no reports, it succeeds at once with an
        // empty list.
        return com.google.android.gms.tasks.Tasks.whenAllSuccess(tasks);
    }
}
