package billing;

import com.android.billingclient.api.BillingResult;

public final class BillingMapper {

    public static BillingMessages.BillingResponse toResponse(BillingResult result) {
        switch (result.getResponseCode()) {
            case -1:
                return BillingMessages.BillingResponse.SERVICE_DISCONNECTED;
            case 0:
                return BillingMessages.BillingResponse.OK;
            default:
                return BillingMessages.BillingResponse.ERROR;
        }
    }
}
