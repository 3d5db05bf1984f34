// Stand-in for the FlutterFire core plugin's shared worker pool, on which the Firebase plugins run
// their work off the main thread.
package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
