/*
 * When run, it hands the completion source and a supplier of the runner's app names to
 * CorePlugin.settle.
 */
package runnables;

/** A core task; kind 7, the only one used: the names of the runner's apps. */
public record TaskRunnable(appcore.TaskRunner runner, com.google.android.gms.tasks.TaskCompletionSource source, int kind)
        implements Runnable {
    @Override
    public void run() {
        core.CorePlugin.settle(source, runner::appNames);
    }
}
