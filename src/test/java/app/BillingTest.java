/*
 * Exercises the billing channels and the jb.v_2 host against m3.d_2 test clients on a Robolectric
 * activity, checking connection state, feature support, error replies and how history and purchase
 * records convert.
 */
package app;

import static org.junit.Assert.assertEquals;

import billing.BillingMessages.*;
import com.android.billingclient.api.*;
import java.util.*;
import jb.e_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    static final String J = "jb.e_2.b_2.", B = "billing.BillingMessages.InAppPurchaseApi.";
    Host h = new Host();
    /**
     * A one-slot array lets the callback lambdas store their result, since a captured local must
     * be effectively final.
     */
    Object[] out = {null};

    Object send(String c, Object... a) { return h.send(c, a).get(0); }

    /**
     * Returns the a field of the reply, which the tests compare with BillingResponse.OK.
     */
    Object start(e_2.g_2 mode) { return ((e_2.h_2) send(J + "startConnection", 1L, mode)).a; }

    jb.v_2 host(m3.d_2 d) {
        var v = new jb.v_2(h.activity, new jb.c_2(), h.messenger);
        v.setA_5(d);
        d.s(r -> { });
        return v;
    }

    @Test public void startsAndChecksConnection() { // unknown choice mode
        for (e_2.g_2 m : e_2.g_2.values()) {
            // A new Host per mode gives each start its own registered handlers; across all modes
            // only one line is logged under BillingClientFactoryImpl.
            h = new Host();
            assertEquals(BillingResponse.OK, start(m));
        }
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("BillingClientFactoryImpl").size());
        assertEquals(BillingResponse.OK, ((BillingResultMessage) send(B + "checkConnection")).responseCode);
    }

    @Test public void featureThenEnd() { // no client, a throwing client
        start(e_2.g_2.PLAY_BILLING_ONLY);
        assertEquals(true, send(J + "isFeatureSupported", e_2.i_2.SUBSCRIPTIONS));
        send(B + "endConnection");
        // After endConnection the reply's first element is the string UNAVAILABLE instead of a
        // BillingResultMessage.
        assertEquals("UNAVAILABLE", send(B + "checkConnection"));
        var r = new Host.Reply();
        // The client throws from runWithListener, and the reply then starts with "error" and the
        // exception's message.
        new bridge.PluginHandler(host(new m3.d_2(h.activity, null) {
            public void runWithListener(Listener l) { throw new IllegalStateException("x"); }
        }), 11).handleMessage(null, r);
        assertEquals(List.of("error", "x"), ((List<?>) r.value).subList(0, 2));
    }

    @Test public void historyAndPurchases() throws Exception { // a record's defaults
        var c = new m3.d_2(h.activity, null);
        c.history.add(new PurchaseHistoryRecord("{\"purchaseToken\":\"t\",\"productId\":\"p\"}", "s"));
        c.purchases.add(new Purchase("{}", "s"));
        jb.v_2 v = host(c);
        v.queryPurchaseHistory(r -> out[0] = r);
        var e = (HistoryRecord) ((HistoryResponse) out[0]).purchases.get(0);
        // The record's JSON sets only token and product, so quantity 1 and purchase time 0 come
        // from defaults.
        assertEquals(List.of(1L, 0L, "t", "s", List.of("p")), List.of(e.quantity, e.purchaseTime, e.purchaseToken, e.signature, e.products));
        v.queryPurchases(r -> out[0] = r);
        var t = (e_2.t_2) out[0];
        assertEquals(List.of(BillingResponse.OK, "{}"), List.of(t.a, t.b.get(0).a));
    }
}
