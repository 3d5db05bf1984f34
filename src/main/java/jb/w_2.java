/*
 * A purchase-update listener whose constructor takes the callbacks messenger but stores nothing.
 */
package jb;

/** The purchase-update listener: the stand-in client has no purchase flow to call it. */
public final class w_2 implements clients.StoreClient.UpdatesListener {
    public w_2(messaging.MessageChannel.Messenger callbacks) {
    }
}
