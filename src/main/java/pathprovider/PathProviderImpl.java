/*
 * A path provider host that keeps its context in a field of its own, besides the one held by
 * kb.b_2.
 */
package pathprovider;

import android.content.Context;

/** The path provider; kb.b_2 is the same under its obfuscated name. */
public class PathProviderImpl extends kb.b_2 {
    public final Context context;

    public PathProviderImpl(Context context) {
        super(context);
        this.context = context;
    }
}
