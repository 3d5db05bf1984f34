package jb;

import com.android.billingclient.api.BillingResult;

import app.handlers2.ChannelHandler;
import clients.StoreClient;

/** CH k9's connection listener: the setup result is the reply. */
public final class u_2 implements StoreClient.Listener {
    private final e_2.z_2 result;

    public u_2(v_2 host, e_2.z_2 result, Long handle) {
        this.result = result;
    }

    @Override
    public void onResult(BillingResult billingResult) {
        new ChannelHandler(result, 0).sendBillingResult(billingResult);
    }
}
