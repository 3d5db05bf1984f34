// Stands in for Play Billing's PurchaseHistoryRecord: a past purchase as signed JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class PurchaseHistoryRecord {
    /** The JSON, its signature, the JSON parsed. */
    public final String a, b;
    public final JSONObject c;

    public PurchaseHistoryRecord(String json, String signature) throws org.json.JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }
}
