/*
 * Gathers the sign-in host interface, the error type and the reply type. FlutterError always has
 * null details, so its envelope is [code, message, null]; Reply answers later through
 * pigeon.Reply.
 */
package signin;

import java.util.ArrayList;

import messaging.MessageChannel;

/** The sign-in messages. */
public final class SignInMessages {
    public interface GoogleSignInApiHost extends GoogleSignInApi.GoogleSignInApiHost {
    }

    public static class FlutterError extends pigeon.ChannelError {
        public FlutterError(String code, String message) {
            super(code, message, null);
        }
    }

    public static class Reply extends pigeon.Reply {
        public Reply(ArrayList<Object> wrapped, MessageChannel.ReplyHandler reply) {
            super(wrapped, reply);
        }
    }
}
