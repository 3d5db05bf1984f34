/*
 * Builds the lists that channel replies are sent as. A success is a one-element list; an error
 * always has three elements, and a ChannelError's own fields are used where it is one.
 */
package pigeon;

import android.util.Log;

import java.util.ArrayList;

/** The reply envelopes of the channels: [result], or [error, class, details]. */
public final class ResultEnvelope {

    public static ArrayList<Object> wrapResult(Object result) {
        ArrayList<Object> reply = new ArrayList<>(1);
        reply.add(result);
        return reply;
    }

    /** The envelope of an exception: a channel error's code, message and details, or its class. */
    public static ArrayList<Object> wrapError(Throwable exception) {
        // For example, PickerError("no_activity", msg) becomes ["no_activity", msg, null].
        if (exception instanceof ChannelError error) {
            return wrapError(error.code, error.getMessage(), error.details);
        }
        ArrayList<Object> errorList = new ArrayList<>(3);
        // Any other exception puts its toString first and its simple class name second; the third
        // element carries the cause and the full stack trace text.
        errorList.add(exception.toString());
        errorList.add(exception.getClass().getSimpleName());
        errorList.add("Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
        return errorList;
    }

    public static ArrayList<Object> wrapError(String code, String message, Object details) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(code);
        errorList.add(message);
        errorList.add(details);
        return errorList;
    }
}
