/*
 * Keeps at most one waiting pick reply and answers it when a result with one of its request codes
 * comes back. setPending claims the slot before a pick starts and returns false while another pick
 * waits. finishWithAlreadyActive then answers the rejected reply with an already_active error.
 */
package picker;

import android.app.Activity;

import java.util.ArrayList;

/** Starts picks from its activity; a result answers the waiting pick with the URIs as strings. */
public class PickerDelegate implements messaging.MessageChannel.ActivityListener {
    public final Activity activity;
    private PickReply pending;
    protected java.util.List<String> lost;

    public PickerDelegate(Activity activity) {
        this.activity = activity;
    }

    public boolean setPending(Object imageOptions, ib.m_2.n_2 videoOptions, PickReply reply) {
        if (pending != null) {
            return false;
        }
        pending = reply;
        return true;
    }

    public void finishWithAlreadyActive(PickReply reply) {
        reply.error(new PickerMessages.PickerError("already_active", "Image picker is already active"));
    }

    /**
     * The slot is empty before the reply is sent, so a new pick can claim it as soon as this one
     * is answered.
     */
    protected PickReply take() {
        PickReply reply = pending;
        pending = null;
        return reply;
    }

    /** Media 2347, gallery video 2352, camera video 2353; paths with no pick waiting are kept as lost. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (requestCode != 2347 && requestCode != 2352 && requestCode != 2353) {
            return false;
        }
        // A cancelled result, or one without data, still answers the waiting pick, with an empty
        // list.
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            android.content.ClipData clip = data.getClipData();
            // Several picks arrive as clip data and are added in item order; a single pick has no
            // clip and uses getData.
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                paths.add(clip.getItemAt(i).getUri().toString());
            }
            if (clip == null && data.getData() != null) {
                paths.add(data.getData().toString());
            }
        }
        PickReply reply = take();
        if (reply != null) {
            reply.success(paths);
        } else if (!paths.isEmpty()) {
            lost = paths;
        }
        // True marks the result as handled for all three codes, even when no pick was waiting.
        return true;
    }
}
