/*
 * Adds nothing to pigeon.Reply, and is the shared base of the auth reply types.
 */
package authapi;

import java.util.ArrayList;

import messaging.MessageChannel.ReplyHandler;

public class CompletionReply extends pigeon.Reply {
    public CompletionReply(ArrayList<Object> wrapped, ReplyHandler reply) {
        super(wrapped, reply);
    }
}
