/*
 * A MultiFactorHost typed as c0_2.g_2 and l_2; c and d share the inherited resolvers and sessions
 * maps, and a gets an app's user through the inherited resolveUser.
 */
package za;

import java.util.Map;

public final class z_2 extends auth.MultiFactorHost implements c0_2.g_2, c0_2.l_2 {
    public static final Map<String, Object> c = resolvers;
    public static final Map<String, Object> d = sessions;

    public r7.z_2 a(c0_2.a_2 app) throws x8.a_2 {
        return resolveUser(app);
    }
}
