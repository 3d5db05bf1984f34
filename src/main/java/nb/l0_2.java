/*
 * Looks up an HttpAuthHandler by id; the cast throws if the id names an object of another type.
 */
package nb;

import android.webkit.HttpAuthHandler;

import webview.InstanceManager;

/** HTTP auth handlers, found by id. */
public final class l0_2 implements k_2.i_2 {
    public HttpAuthHandler a(Long id) {
        return (HttpAuthHandler) InstanceManager.instance.g(id);
    }
}
