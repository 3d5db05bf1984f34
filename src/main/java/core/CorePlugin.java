/*
 * Keeps each app's settings in a static map and links core tasks to their replies.
 */
package core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

/** The FlutterFire core plugin: the apps' settings, and the reply that follows each core task. */
public class CorePlugin implements CoreMessages.AppHostApi {
    /** Each app's settings, by app name. */
    public static final Map<String, Map<String, Boolean>> apps = new java.util.concurrent.ConcurrentHashMap<>();

    public static void settle(TaskCompletionSource source, java.util.concurrent.Callable<Object> work) {
        try {
            // Any exception from the work, checked or unchecked, fails the task instead of
            // reaching the caller.
            source.setResult(work.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }

    public void completeWith(TaskCompletionSource source, ReplyForwarder reply) {
        // A task that has already completed still calls a listener added now, so the order of
        // these steps doesn't matter.
        source.getTask().addOnCompleteListener(reply);
    }
}
