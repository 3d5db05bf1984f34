/*
 * Builds, at construction, deferred work that merges one flag into an app's settings map in
 * CorePlugin.apps; the work runs only when run hands it and the completion source to
 * CorePlugin.settle.
 */
package workers;

import com.google.android.gms.tasks.TaskCompletionSource;

import core.CorePlugin;

/** Sets an app's setting: kind 2 automatic data collection, kind 3 automatic resource management. */
public class SettingTask implements Runnable {
    private final TaskCompletionSource source;
    private final java.util.concurrent.Callable<Object> work;

    public SettingTask(String appName, Boolean enabled, TaskCompletionSource source, int kind) {
        this.source = source;
        // Any kind other than 2 selects the resource management key.
        String key = kind == 2 ? "automaticDataCollectionEnabled" : "automaticResourceManagementEnabled";
        work = () -> {
            // An absent app gets the new map as its settings; otherwise putAll folds the flag into
            // the existing map. Map.of throws NullPointerException for a null enabled before merge
            // runs, so no app entry is created.
            CorePlugin.apps.merge(appName, new java.util.concurrent.ConcurrentHashMap<>(java.util.Map.of(key, enabled)), (settings, set) -> {
                settings.putAll(set);
                return settings;
            });
            return null;
        };
    }

    @Override
    public void run() {
        CorePlugin.settle(source, work);
    }
}
