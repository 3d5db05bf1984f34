package uploads;

import com.android.billingclient.api.BillingResult;

import app.handlers2.ChannelDispatcher;
import clients.StoreClient;

/** PH k11's client listener (kind 10, the only one): the client's answer is the reply. */
public final class CallbackAdapter implements StoreClient.Listener {
    private final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onResult(BillingResult result) {
        new ChannelDispatcher(target, 0).sendBillingResult(result);
    }
}
