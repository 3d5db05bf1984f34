/*
 * Collects the billing message types: an error with code, message and details, the choice modes,
 * the feature names, and plain holders for results and purchases. b() wraps errors through
 * BillingMessages.
 */
package jb;

import billing.BillingMessages;

/** The billing messages, obfuscated side (billing.BillingMessages). */
public final class e_2 {

    public static final class a_2 extends BillingMessages.ChannelError {
        public a_2(String code, String message, Object details) {
            super(code, message, details);
        }
    }

    public interface b_2 {
    }

    /** Choice modes; EXTERNAL_OFFER is one the client factory does not know. */
    public enum g_2 {
        PLAY_BILLING_ONLY, ALTERNATIVE_BILLING_ONLY, USER_CHOICE_BILLING, EXTERNAL_OFFER
    }

    /** A billing result: code a, debug message b. */
    public static final class h_2 {
        /**
         * Both fields start null and are assigned directly by callers.
         */
        public j_2 a;
        public String b;
    }

    public enum i_2 {
        /**
         * v_2.d passes name() to isFeatureSupported, so renaming a constant changes the feature
         * string that is sent.
         */
        SUBSCRIPTIONS, PRODUCT_DETAILS
    }

    /** A response code (BillingMessages.BillingResponse). */
    public interface j_2 {
    }

    /** A purchase: JSON a, signature b. */
    public static final class p_2 {
        public String a, b;
    }

    /** Purchases: result a, purchases b. */
    public static final class t_2 {
        public j_2 a;
        /**
         * The list is stored as given, with no copy; x_2.b builds these lists.
         */
        public java.util.List<p_2> b;
    }

    public interface z_2 {
        void success(Object result);
    }

    public static java.util.ArrayList<Object> b(Throwable exception) {
        return BillingMessages.wrapError(exception);
    }
}
