/*
 * Implements the store client's choice listener and has no fields of its own.
 */
package r1;

/** The user-choice listener: the stand-in client has no purchase flow to call it. */
public final class a_2 implements clients.StoreClient.ChoiceListener {
    public a_2(jb.c_2 factory, messaging.MessageChannel.Messenger callbacks) {
    }
}
