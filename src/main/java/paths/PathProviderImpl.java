package paths;

import android.content.Context;

/** pathprovider.PathProviderImpl under another name. */
public final class PathProviderImpl extends pathprovider.PathProviderImpl {
    public PathProviderImpl(Context context) {
        super(context);
    }
}
