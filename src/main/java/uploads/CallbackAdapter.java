/*
 * Passes the store client's billing result to a dispatcher built around the reply, which sends it
 * on.
 */
package uploads;

/** The store client's listener (kind 10, the only one): its answer is the reply. */
public record CallbackAdapter(Object reply, int kind) implements clients.StoreClient.Listener {
    @Override
    public void onResult(com.android.billingclient.api.BillingResult result) {
        new app.handlers2.ChannelDispatcher(reply, 0).sendBillingResult(result);
    }
}
