/*
 * Holds the same map object as ProviderRegistry.providers, not a copy.
 */
package za;

public final class a0_2 {
    public static final java.util.Map<String, Object> a = authapi.ProviderRegistry.providers;
}
