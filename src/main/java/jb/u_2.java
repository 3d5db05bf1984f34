/*
 * Listener for the client's setup. It passes the BillingResult to a ChannelHandler bound to the
 * waiting result, which sends it as the reply.
 */
package jb;

/** startConnection's listener: the setup result is the reply. */
public record u_2(v_2 host, e_2.z_2 result, Long handle) implements clients.StoreClient.Listener {
    @Override
    public void onResult(com.android.billingclient.api.BillingResult billingResult) {
        new app.handlers2.ChannelHandler(result, 0).sendBillingResult(billingResult);
    }
}
