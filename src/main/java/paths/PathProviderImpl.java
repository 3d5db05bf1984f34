/*
 * A subclass that passes the context straight to the pathprovider implementation.
 */
package paths;

/** pathprovider.PathProviderImpl under another name. */
public final class PathProviderImpl extends pathprovider.PathProviderImpl {
    public PathProviderImpl(android.content.Context context) {
        super(context);
    }
}
