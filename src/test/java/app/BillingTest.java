package app;

import static org.junit.Assert.assertEquals;

import billing.BillingMessages.*;
import com.android.billingclient.api.*;
import java.util.*;
import jb.e_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    static final String J = "jb.e_2.b_2.", B = "billing.BillingMessages.InAppPurchaseApi.";
    Host h = new Host();
    Object[] out = new Object[1];
    m3.d_2 c = new m3.d_2(h.activity, null);

    Object send(String c, Object... a) {
        return h.send(c, a).get(0);
    }

    Object start(e_2.g_2 mode) {
        return ((e_2.h_2) send(J + "startConnection", 1L, mode)).a;
    }

    jb.v_2 host(m3.d_2 d) {
        jb.v_2 v = new jb.v_2(h.activity, new jb.c_2(), h.messenger);
        v.setA_5(d);
        d.s(r -> { });
        return v;
    }

    @Test // B1, B4, B5; unknown choice mode
    public void startsAndChecksConnection() {
        for (e_2.g_2 m : e_2.g_2.values()) {
            h = new Host();
            assertEquals(BillingResponse.OK, start(m));
        }
        assertEquals(1, ShadowLog.getLogsForTag("BillingClientFactoryImpl").size());
        assertEquals(BillingResponse.OK, ((BillingResultMessage) send(B + "checkConnection")).responseCode);
    }

    @Test // B2, B7; no client
    public void featureThenEnd() {
        start(e_2.g_2.PLAY_BILLING_ONLY);
        assertEquals(true, send(J + "isFeatureSupported", e_2.i_2.SUBSCRIPTIONS));
        assertEquals(null, send(B + "endConnection"));
        assertEquals("UNAVAILABLE", send(B + "checkConnection"));
    }

    @Test // B3 with a record's defaults
    public void history() throws Exception {
        c.history.add(new PurchaseHistoryRecord("{\"purchaseToken\":\"t\",\"productId\":\"p\"}", "s"));
        host(c).queryPurchaseHistory(r -> out[0] = r);
        HistoryRecord e = (HistoryRecord) ((HistoryResponse) out[0]).purchases.get(0);
        assertEquals(Arrays.asList(1L, 0L, "t", "s", List.of("p")), Arrays.asList(e.quantity, e.purchaseTime, e.purchaseToken, e.signature, e.products));
    }

    @Test // B6
    public void purchases() {
        c.purchases.add(new Purchase("{}", "s"));
        host(c).queryPurchases(r -> out[0] = r);
        e_2.t_2 t = (e_2.t_2) out[0];
        assertEquals(Arrays.asList(BillingResponse.OK, "{}"), Arrays.asList(t.a, t.b.get(0).a));
    }

    @Test // a RuntimeException from the client
    public void clientThrows() {
        Host.Reply r = new Host.Reply();
        new bridge.PluginHandler(host(new m3.d_2(h.activity, null) {
            public void runWithListener(Listener l) {
                throw new IllegalStateException("x");
            }
        }), 11).handleMessage(null, r);
        assertEquals(Arrays.asList("error", "x"), ((List<?>) r.value).subList(0, 2));
    }
}
