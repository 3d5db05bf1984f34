/*
 * Defines the billing message types: the error and its envelope, the response codes, the callback
 * interfaces and the purchase history records.
 */
package billing;

import java.util.List;

import pigeon.ResultEnvelope;

/** The billing messages (obfuscated side: jb.e_2). */
public final class BillingMessages {

    public static class ChannelError extends pigeon.ChannelError {
        public ChannelError(String code, String message, Object details) {
            super(code, message, details);
        }
    }

    public static java.util.ArrayList<Object> wrapError(Throwable exception) {
        return ResultEnvelope.wrapError(exception);
    }

    public enum BillingResponse implements jb.e_2.j_2 {
        /**
         * Only three codes exist, so BillingMapper folds every other client code into ERROR.
         */
        SERVICE_DISCONNECTED, OK, ERROR
    }

    public interface InAppPurchaseApi {
    }

    public interface ResultCallback {
        void success(Object result);
    }

    public interface HistoryResult {
        void success(HistoryResponse response);
    }

    public static final class BillingResultMessage {
        public BillingResponse responseCode;
        public String debugMessage;
    }

    public static final class HistoryRecord {
        /**
         * These are boxed, so a field that was never set stays null rather than zero.
         */
        public Long quantity, purchaseTime;
        public String developerPayload, originalJson, purchaseToken, signature;
        public List<String> products;
    }

    public static final class HistoryResponse {
        public BillingResponse billingResult;
        /**
         * A raw list, so the type of its elements is not checked.
         */
        public List purchases;
    }
}
