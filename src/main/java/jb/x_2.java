/*
 * Converts billing library values into message types: results through BillingMapper, and purchases
 * field by field into p_2 holders.
 */
package jb;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class x_2 {

    public static e_2.j_2 a(com.android.billingclient.api.BillingResult result) {
        return billing.BillingMapper.toResponse(result);
    }

    public static List<e_2.p_2> b(List<Purchase> purchases) {
        // The output keeps the input order; an empty list gives an empty list, and a null list
        // throws.
        List<e_2.p_2> messages = new java.util.ArrayList<>();
        for (Purchase purchase : purchases) {
            e_2.p_2 message = new e_2.p_2();
            message.a = purchase.a;
            message.b = purchase.b;
            messages.add(message);
        }
        return messages;
    }
}
