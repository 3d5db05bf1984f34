/*
 * Copies a URL's stream into a local file on a new thread, then reports either the byte count or a
 * wrapped error through the callback. start returns the destination path at once, before the copy
 * finishes.
 */
package downloads;

import java.io.*;

/** Copies what a URL serves (file://, loopback) to a local file. */
public final class DownloadManagerImpl implements DownloadApi.DownloadApiHost {

    /** Starts the copy on its own thread; returns the destination. */
    public String start(String url, Boolean append, DownloadApi.DownloadCallback callback, DownloadApi.DownloadOptions options) {
        File dest = new File(options.destPath());
        // The flag is unboxed here, before the thread starts, so a null append throws in the
        // caller and never reaches the worker.
        boolean add = append;
        new Thread(() -> {
            Object outcome;
            // With append true the file is added to; with false it is truncated. Both streams
            // close before the reply is sent.
            try (InputStream in = new java.net.URL(url).openStream(); OutputStream out = new FileOutputStream(dest, add)) {
                outcome = pigeon.ResultEnvelope.wrapResult(in.transferTo(out));
            } catch (IOException | RuntimeException e) {
                // Runtime failures such as a malformed URL are also caught, so the callback always
                // gets exactly one outcome.
                outcome = DownloadApi.wrapError(e);
            }
            callback.reply(outcome);
        }).start();
        return dest.getPath();
    }
}
