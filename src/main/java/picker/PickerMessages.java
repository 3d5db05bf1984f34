/*
 * Holds the picker's message types: the option holders for a pick and the error type, which a
 * reply sends as an envelope with its code and message.
 */
package picker;

public final class PickerMessages {
    public interface ImagePickerApi {
    }

    /** imageOptions would scale images; the picker replies the picked URIs as they are. */
    public static final class MediaOptions {
        public final Object imageOptions;

        public MediaOptions(Object imageOptions) {
            this.imageOptions = imageOptions;
        }
    }

    public static final class GeneralOptions {
        public final boolean allowMultiple, usePhotoPicker;
        /**
         * May be null for no limit; SelectionLimits caps it at the platform maximum.
         */
        public final Long limit;

        public GeneralOptions(boolean allowMultiple, boolean usePhotoPicker, Long limit) {
            this.allowMultiple = allowMultiple;
            this.usePhotoPicker = usePhotoPicker;
            this.limit = limit;
        }
    }

    public static class PickerError extends pigeon.ChannelError {
        public PickerError(String code, String message) {
            super(code, message, null);
        }
    }

    /**
     * Delegates to ResultEnvelope, so a PickerError becomes [code, message, null].
     */
    public static java.util.ArrayList<Object> wrapError(Throwable e) {
        return pigeon.ResultEnvelope.wrapError(e);
    }
}
