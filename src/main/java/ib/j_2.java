/*
 * The image picker plugin, built from a messenger and an activity, exposes the superclass's
 * delegate through a().
 */
package ib;

/** The image picker plugin: a() is its delegate, null without an activity. */
public final class j_2 extends picker.PickerApiImpl implements m_2.f {
    public j_2(messaging.MessageChannel.Messenger messenger, android.app.Activity activity) {
        super(messenger, activity);
    }

    public h_2 a() {
        return delegate;
    }
}
