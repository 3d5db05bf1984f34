/*
 * Stores crash events as files in one folder per session under root, finds the quality id kept for
 * a session, and lists the finalized reports in "reports" in sorted order.
 */
package crashlytics.reporting;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The crash reports on disk: a folder per session, and the finalized reports in "reports". */
public final class ReportPersistence {
    private final File root;
    /**
     * One counter serves all sessions, so numbers keep rising across them: event0 in session A,
     * then event1 in session B.
     */
    private final AtomicInteger sequence = new AtomicInteger();

    public ReportPersistence(File root) {
        this.root = root;
    }

    /** Writes the event into its session's folder; an immediate event's file name ends with "_". */
    public void d(c8.f0_2.e_2.d_2 event, String sessionId, boolean immediate) {
        File folder = new File(root, sessionId);
        folder.mkdirs();
        try {
            Files.write(new File(folder, "event" + sequence.getAndIncrement() + (immediate ? "_" : "")).toPath(), event.a().getBytes());
        } catch (java.io.IOException e) {
            // A failed write is only logged as a warning; the event is lost and the caller is not
            // told.
            a0.a_2.I.p("Could not persist event for session " + sessionId, e);
        }
    }

    /** The app quality session id kept for a session (as its file "aqs." + id), or null. */
    public String qualitySessionId(String sessionId) {
        File[] files = new File(root, sessionId).listFiles(SessionFileFilter.INSTANCE);
        // A missing folder gives null and no matching file gives an empty array, and both return
        // null. Otherwise "aqs.abc" becomes "abc"; with several matches, the order of listFiles
        // decides which one is used.
        return files == null || files.length == 0 ? null : files[0].getName().substring(4);
    }

    public List<x_2> loadReports() {
        List<x_2> reports = new java.util.ArrayList<>();
        File[] files = new File(root, "reports").listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            reports.add(new x_2(files[i]));
        }
        reports.sort(ReportIdComparator.INSTANCE);
        return reports;
    }
}
