/*
 * Creates the picker delegate only when an activity is present and registers it for activity
 * results, so results can reach it. getLostData hands over the paths kept from a result that no
 * pick was waiting for.
 */
package picker;

import java.util.List;

/** The image picker plugin; it has a delegate while there is an activity. */
public class PickerApiImpl implements PickerMessages.ImagePickerApi {
    protected final ib.h_2 delegate;

    public PickerApiImpl(messaging.MessageChannel.Messenger messenger, android.app.Activity activity) {
        delegate = activity == null ? null : new ib.h_2(activity);
        if (delegate != null) {
            messenger.addActivityListener(delegate);
        }
    }

    public PickerDelegate getDelegate() {
        return delegate;
    }

    public List<String> getLostData() {
        if (delegate == null) {
            throw new PickerMessages.PickerError("no_activity", "image_picker plugin requires a foreground activity.");
        }
        // Reading clears the stored paths, so a second call returns null until another unclaimed
        // result arrives.
        List<String> lost = delegate.lost;
        delegate.lost = null;
        return lost;
    }
}
