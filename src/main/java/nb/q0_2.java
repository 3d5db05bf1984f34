/*
 * Creates JavaScript channels with the shared InstanceManager and p0_2. Its Handler is bound to
 * the main looper, so messages posted to it run on the main thread.
 */
package nb;

import android.os.Handler;
import android.os.Looper;

import webview.InstanceManager;

/** Creates JavaScript channels. */
public final class q0_2 implements k_2.m_2 {
    public final InstanceManager a = InstanceManager.instance;
    public final a_2 b = new a_2();
    public final p0_2 c;
    public final Handler d = new Handler(Looper.getMainLooper());

    public q0_2(p0_2 c) {
        this.c = c;
    }

    public static final class a_2 {}
}
