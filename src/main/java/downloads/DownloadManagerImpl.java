package downloads;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import pigeon.ResultEnvelope;

/** Copies what a URL serves (file://, loopback) to a local file. */
public final class DownloadManagerImpl implements DownloadApi.DownloadApiHost {

    /** Starts the copy on its own thread and returns the destination; append adds to an existing file. */
    public String start(String url, Boolean append, DownloadApi.DownloadCallback callback, DownloadApi.DownloadOptions options) {
        File dest = new File(options.destPath);
        boolean add = append;
        new Thread(() -> {
            Object outcome;
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(dest, add)) {
                outcome = ResultEnvelope.wrapResult(in.transferTo(out));
            } catch (IOException e) {
                outcome = DownloadApi.wrapError(e);
            }
            callback.reply(outcome);
        }).start();
        return dest.getPath();
    }
}
