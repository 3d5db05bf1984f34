/*
 * Groups the download channel's types: the host marker, the callback that receives the outcome,
 * the destination option, and error wrapping delegated to ResultEnvelope.
 */
package downloads;

public class DownloadApi {

    public interface DownloadApiHost {
    }

    /** Told the outcome: [bytes written] or an error envelope. */
    public interface DownloadCallback {
        void reply(Object outcome);
    }

    public record DownloadOptions(String destPath) {
    }

    public static java.util.ArrayList<Object> wrapError(Throwable exception) {
        return pigeon.ResultEnvelope.wrapError(exception);
    }
}
