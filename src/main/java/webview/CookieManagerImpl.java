package webview;

import android.webkit.CookieManager;

public final class CookieManagerImpl implements WebViewApi.CookieManagerHost {
    public final InstanceManager instanceManager = InstanceManager.instance;

    /** The app's one manager, kept under the id on first use. */
    public CookieManager getCookieManager(Long identifier) {
        synchronized (instanceManager) {
            return (CookieManager) instanceManager.c.computeIfAbsent(identifier, id -> CookieManager.getInstance());
        }
    }
}
