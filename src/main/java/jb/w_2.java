package jb;

import clients.StoreClient;
import messaging.MessageChannel;

/** The purchase-update listener: the stand-in client has no purchase flow to call it. */
public final class w_2 implements StoreClient.UpdatesListener {
    public w_2(MessageChannel.Messenger callbacks) {
    }
}
