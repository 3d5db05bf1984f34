/*
 * A billing host that keeps the factory, context and messenger it is built with, and works on the
 * inherited billingClient field. Feature checks compare the response code with 0. Purchase queries
 * hand the result and the list to a dispatcher bound to the reply.
 */
package jb;

import android.content.Context;

import messaging.MessageChannel;

/** The billing host, obfuscated side: its client is built from b, d and e. */
public final class v_2 extends billing.BillingHandler implements e_2.b_2 {
    public final c_2 b;
    public final Context d;
    public final MessageChannel.Messenger e;

    public v_2(Context context, c_2 factory, MessageChannel.Messenger messenger) {
        this.b = factory;
        this.d = context;
        this.e = messenger;
    }

    /** a_5 is billingClient under its obfuscated name: one field for both sides. */
    public m3.d_2 getA_5() {
        // The getter and setter share billingClient; the getter's cast throws ClassCastException
        // if the field holds another type.
        return (m3.d_2) billingClient;
    }

    public void setA_5(m3.d_2 client) {
        billingClient = client;
    }

    /** isFeatureSupported. */
    public Boolean d(e_2.i_2 feature) {
        // For example, SUBSCRIPTIONS is checked as the string "SUBSCRIPTIONS". Only response code
        // 0 gives true; any other code gives false.
        return billingClient.isFeatureSupported(feature.name()).getResponseCode() == 0;
    }

    public void queryPurchases(e_2.z_2 result) {
        billingClient.queryPurchases((r, list) -> new crashlytics.reporting.MessageHandlerDispatcher(result, 0).onPurchasesResult(r, list));
    }
}
