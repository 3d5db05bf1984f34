package picker;

import android.app.Activity;

import java.util.List;

import messaging.MessageChannel;

/** The image picker plugin; it has a delegate while there is an activity. */
public class PickerApiImpl implements PickerMessages.ImagePickerApi {
    protected final ib.h_2 delegate;

    public PickerApiImpl(MessageChannel.Messenger messenger, Activity activity) {
        delegate = activity == null ? null : new ib.h_2(activity);
        if (delegate != null) {
            messenger.addActivityListener(delegate);
        }
    }

    public PickerDelegate getDelegate() {
        return delegate;
    }

    /** The paths of a pick that found no reply, handed out once. */
    public List<String> getLostData() {
        if (delegate == null) {
            throw new PickerMessages.PickerError("no_activity", "image_picker plugin requires a foreground activity.");
        }
        List<String> lost = delegate.lost;
        delegate.lost = null;
        return lost;
    }
}
