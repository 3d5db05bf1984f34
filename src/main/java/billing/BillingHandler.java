/*
 * Holds the store client, and ends it, queries it, or reports it as unavailable.
 */
package billing;

/** The billing host (obfuscated side: jb.v_2). */
public class BillingHandler implements BillingMessages.InAppPurchaseApi {
    public clients.StoreClient billingClient;

    public void endConnection() {
        // Ending twice does nothing the second time, because the first call leaves the field null.
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    public BillingMessages.ChannelError notReadyError() {
        return new BillingMessages.ChannelError("UNAVAILABLE", "BillingClient is unset. Try reconnecting.", null);
    }

    public void queryPurchaseHistory(BillingMessages.HistoryResult result) {
        // Needs a connected client; with billingClient null, this call throws.
        billingClient.queryPurchaseHistory((r, list) -> new bridge.ChannelHandler(result, 0).onPurchaseHistoryResponse(r, list));
    }
}
