/*
 * A Runnable that settles a TaskCompletionSource with a copy of the named app's settings map. When
 * no app of that name is registered, the supplier throws IllegalStateException instead.
 */
package g1;

import core.CorePlugin;

/** The named core task; kind 4, the only one used: the settings of the app of that name. */
public record d_2(String a, com.google.android.gms.tasks.TaskCompletionSource b, int kind) implements Runnable {
    @Override
    public void run() {
        CorePlugin.settle(b, () -> {
            java.util.Map<String, Boolean> settings = CorePlugin.apps.get(a);
            if (settings == null) throw new IllegalStateException("FirebaseApp with name " + a + " doesn't exist.");
            // A new HashMap is returned, so changes to the result do not touch the registry's map.
            return new java.util.HashMap<>(settings);
        });
    }
}
