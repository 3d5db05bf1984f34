/*
 * ResultEnvelope.wrapError reads the code, message and details from it; the subclasses shown pass
 * null details.
 */
package pigeon;

/** An error that a channel replies as [code, message, details]. */
public class ChannelError extends RuntimeException {
    public final String code;
    public final Object details;

    public ChannelError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
