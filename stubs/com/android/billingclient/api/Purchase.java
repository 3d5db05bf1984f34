// Stands in for Play Billing's Purchase: a held purchase as signed JSON.
package com.android.billingclient.api;

public final class Purchase {
    /** The JSON and its signature. */
    public final String a, b;

    public Purchase(String json, String signature) {
        // Play Billing parses this JSON and throws on bad input; this stub keeps it unparsed.
        a = json;
        b = signature;
    }
}
