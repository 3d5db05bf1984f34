/*
 * A ProviderRegistry that can also be used where c0_2.k_2 is required.
 */
package za;

public final class b0_2 extends authapi.ProviderRegistry implements c0_2.k_2 {}
