package jb;

import java.util.ArrayList;

import billing.ResultReply;
import messaging.MessageChannel;

/** ResultReply on the obfuscated side; a is its error. */
public final class k_2 extends ResultReply implements e_2.z_2 {
    public k_2(ArrayList<Object> wrapped, MessageChannel.ReplyHandler reply) {
        super(wrapped, reply);
    }

    public void a(Throwable error) {
        error(error);
    }
}
