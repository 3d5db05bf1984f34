package uploads;

/** PH k11's client listener (kind 10, the only one): the client's answer is the reply. */
public record CallbackAdapter(Object target, int kind) implements clients.StoreClient.Listener {
    @Override
    public void onResult(com.android.billingclient.api.BillingResult result) {
        new app.handlers2.ChannelDispatcher(target, 0).sendBillingResult(result);
    }
}
