/*
 * Passes the app name, the enabled flag, the completion source and the kind straight to
 * SettingTask.
 */
package jobs;

/** workers.SettingTask under its other name. */
public final class SettingJob extends workers.SettingTask {
    public SettingJob(String appName, Boolean enabled, com.google.android.gms.tasks.TaskCompletionSource source, int kind) {
        super(appName, enabled, source, kind);
    }
}
