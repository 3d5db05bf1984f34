// Stands in for Play Billing's BillingClientImpl (see clients.StoreClient).
package m3;

import android.content.Context;

public class d_2 extends clients.StoreClient {
    /**
     * Context and listener are dropped, so purchase updates never arrive.
     */
    public d_2(Context context, UpdatesListener listener) {
    }

    public d_2(Context context, UpdatesListener listener, ChoiceListener choiceListener) {
    }

    /** startConnection. */
    public void s(Listener listener) {
        ready = true;
        listener.onResult(state());
    }
}
