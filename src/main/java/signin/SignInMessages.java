package signin;

import java.util.ArrayList;

import messaging.MessageChannel;
import pigeon.ResultEnvelope;

/** The sign-in messages; the image picker shares their error and reply. */
public final class SignInMessages {
    public interface GoogleSignInApiHost extends GoogleSignInApi.GoogleSignInApiHost {
    }

    public static class FlutterError extends RuntimeException {
        public final String code;

        public FlutterError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static ArrayList<Object> wrapError(Throwable e) {
        return e instanceof FlutterError ? ResultEnvelope.wrapError(((FlutterError) e).code, e.getMessage(), null)
                : ResultEnvelope.wrapError(e);
    }

    /** A waiting reply: [value] or the error envelope. */
    public static class Reply {
        private final ArrayList<Object> wrapped;
        private final MessageChannel.ReplyHandler reply;

        public Reply(ArrayList<Object> wrapped, MessageChannel.ReplyHandler reply) {
            this.wrapped = wrapped;
            this.reply = reply;
        }

        public void success(Object value) {
            wrapped.add(0, value);
            reply.reply(wrapped);
        }

        public void error(Throwable e) {
            reply.reply(wrapError(e));
        }
    }
}
