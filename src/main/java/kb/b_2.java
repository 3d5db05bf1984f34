/*
 * A path provider host that holds the context it is given in field a.
 */
package kb;

import android.content.Context;

/** The path provider under its obfuscated name; a is its context. */
public class b_2 implements a_2.b_2 {
    public final Context a;

    public b_2(Context a) {
        this.a = a;
    }
}
