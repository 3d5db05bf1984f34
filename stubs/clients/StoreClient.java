// Stands in for Play Billing's BillingClient: a local store that answers unpaid (no purchases, no
// history until a caller adds some), calls its listeners back at once, and has no purchase flow.
package clients;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

public abstract class StoreClient {
    public interface Listener {
        void onResult(BillingResult result);
    }

    public interface ListListener {
        void onResult(BillingResult result, List list);
    }

    public interface UpdatesListener {
    }

    public interface ChoiceListener {
    }

    public final List<com.android.billingclient.api.PurchaseHistoryRecord> history = new ArrayList<>();
    public final List<com.android.billingclient.api.Purchase> purchases = new ArrayList<>();
    protected boolean ready;

    /** OK once connected, else SERVICE_DISCONNECTED. */
    protected BillingResult state() {
        return new BillingResult(ready ? 0 : -1);
    }

    public void runWithListener(Listener listener) {
        listener.onResult(state());
    }

    /** Every feature is there once connected. */
    public BillingResult isFeatureSupported(String feature) {
        return state();
    }

    public void queryPurchaseHistory(ListListener listener) {
        listener.onResult(state(), history);
    }

    public void queryPurchases(ListListener listener) {
        listener.onResult(state(), purchases);
    }

    public void endConnection() {
        ready = false;
    }
}
