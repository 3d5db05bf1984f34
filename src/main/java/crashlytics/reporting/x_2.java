/*
 * Holds one report file and derives the report's identity from the file's name: a() reads it from
 * the File each time, and c() simply delegates to a().
 */
package crashlytics.reporting;

import java.io.File;

/** A finalized report: its file, named by its session id, which is also the report's id. */
public final class x_2 implements c8.f0_2.c_2 {
    private final File file;

    public x_2(File file) {
        this.file = file;
    }

    @Override
    public String a() {
        return file.getName();
    }

    public File b() {
        return file;
    }

    public String c() {
        return a();
    }
}
