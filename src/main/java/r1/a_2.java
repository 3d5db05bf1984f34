package r1;

import clients.StoreClient;
import messaging.MessageChannel;

/** The user-choice listener: the stand-in client has no purchase flow to call it. */
public final class a_2 implements StoreClient.ChoiceListener {
    public a_2(jb.c_2 factory, MessageChannel.Messenger callbacks) {
    }
}
