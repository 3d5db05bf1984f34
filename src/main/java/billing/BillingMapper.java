/*
 * Maps billing client results to message responses.
 */
package billing;

public final class BillingMapper {

    public static BillingMessages.BillingResponse toResponse(com.android.billingclient.api.BillingResult result) {
        int code = result.getResponseCode();
        // 0 gives OK, -1 gives SERVICE_DISCONNECTED, and any other code, for example 7, gives
        // ERROR.
        return code == 0 ? BillingMessages.BillingResponse.OK
                : code == -1 ? BillingMessages.BillingResponse.SERVICE_DISCONNECTED : BillingMessages.BillingResponse.ERROR;
    }
}
