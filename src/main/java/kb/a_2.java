/*
 * Aliases the path provider host interface and forwards error wrapping to
 * PathProviderApi.wrapError.
 */
package kb;

import pathprovider.PathProviderApi;

/** PathProviderApi under its obfuscated name. */
public final class a_2 {

    public interface b_2 extends PathProviderApi.PathProviderHostApi {
    }

    public static java.util.ArrayList<Object> a(Throwable t) {
        return PathProviderApi.wrapError(t);
    }
}
