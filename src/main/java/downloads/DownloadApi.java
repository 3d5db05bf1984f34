package downloads;

import java.util.ArrayList;

import pigeon.ResultEnvelope;

/** The download channel. */
public class DownloadApi {

    public interface DownloadApiHost {
    }

    /** Told the outcome: [bytes written] or an error envelope. */
    public interface DownloadCallback {
        void reply(Object outcome);
    }

    public static final class DownloadOptions {
        public final String destPath;

        public DownloadOptions(String destPath) {
            this.destPath = destPath;
        }
    }

    public static ArrayList<Object> wrapError(Throwable exception) {
        return ResultEnvelope.wrapError(exception);
    }
}
