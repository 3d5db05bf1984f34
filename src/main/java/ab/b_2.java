/*
 * Adds the g_2.a_2 marker to the task runner, and c passes the source and reply straight to
 * completeWith.
 */
package ab;

/** The core plugin under its obfuscated name: one host with core.CorePlugin and appcore.TaskRunner. */
public class b_2 extends appcore.TaskRunner implements g_2.a_2 {
    public void c(com.google.android.gms.tasks.TaskCompletionSource source, core.ReplyForwarder reply) {
        completeWith(source, reply);
    }
}
