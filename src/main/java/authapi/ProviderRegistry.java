/*
 * Holds the per-app auth cache that FirebaseAuthHost.auth fills.
 */
package authapi;

public class ProviderRegistry implements AuthMessages.AuthProviderRequest {
    /** Each app's auth by app name. */
    public static final java.util.Map<String, Object> providers = new java.util.concurrent.ConcurrentHashMap<>();
}
