/*
 * Returns the process-wide CookieManager for every identifier, so all callers share one cookie
 * store.
 */
package webview;

import android.webkit.CookieManager;

public final class CookieManagerImpl implements WebViewApi.CookieManagerHost {
    /** The app has one manager, whatever the id. */
    public CookieManager getCookieManager(Long identifier) {
        return CookieManager.getInstance();
    }
}
