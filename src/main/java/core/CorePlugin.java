package core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/** The FlutterFire core plugin: the apps' settings, and the reply that follows each core task. */
public class CorePlugin implements CoreMessages.AppHostApi {
    /** Each app's settings by app name; a setting call makes its app's entry. */
    public static final Map<String, Map<String, Boolean>> apps = new ConcurrentHashMap<>();

    /** Completes the source with what the work gives, or with what it throws. */
    public static void settle(TaskCompletionSource source, Callable<Object> work) {
        try {
            source.setResult(work.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }

    public void completeWith(TaskCompletionSource source, ReplyForwarder reply) {
        source.getTask().addOnCompleteListener(reply);
    }
}
