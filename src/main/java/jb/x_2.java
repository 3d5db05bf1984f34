package jb;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import billing.BillingMapper;

public final class x_2 {

    public static e_2.j_2 a(BillingResult result) {
        return BillingMapper.toResponse(result);
    }

    public static List<e_2.p_2> b(List<Purchase> purchases) {
        List<e_2.p_2> messages = new ArrayList<>();
        for (Purchase purchase : purchases) {
            e_2.p_2 message = new e_2.p_2();
            message.a = purchase.a;
            message.b = purchase.b;
            messages.add(message);
        }
        return messages;
    }
}
