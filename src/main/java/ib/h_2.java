/*
 * Extends the picker delegate with the camera flow. l() stores a pending request, and k() launches
 * video capture under request code 2353. The permission result for 2355 either goes on to k() or
 * fails the pending pick.
 */
package ib;

import android.app.Activity;
import android.content.pm.PackageManager;

/** The picker delegate: b its activity, A the camera (2 front), e its permission manager. */
public final class h_2 extends picker.PickerDelegate {
    /**
     * Both fields read the superclass's activity right after super(activity) returns, so they hold
     * the activity passed in.
     */
    public final Activity b = activity;
    public final h_2$a e = new h_2$a(activity);
    /**
     * Only the value 2 sets the front-camera extra to true; the default 1 and any other value
     * leave it false.
     */
    public int A = 1;

    public h_2(Activity activity) {
        super(activity);
    }

    public boolean l(Object imageOptions, m_2.n_2 videoOptions, o_2 result) {
        return setPending(imageOptions, videoOptions, result);
    }

    public void c(o_2 result) {
        finishWithAlreadyActive(result);
    }

    /** Starts the video camera (request 2353). */
    public void k() {
        b.startActivityForResult(new android.content.Intent("android.media.action.VIDEO_CAPTURE")
                .putExtra("android.intent.extra.USE_FRONT_CAMERA", A == 2), 2353);
    }

    /** The camera permission (2355): granted goes on to the camera, refused ends the pick. */
    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes are not consumed, and the method returns false.
        if (requestCode != 2355) {
            return false;
        }
        // An empty grantResults array, as when the request is cancelled, counts as refusal and
        // ends the pick with an error.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            k();
        } else {
            // take() supplies the pending result, which receives the camera_access_denied error.
            take().error(new picker.PickerMessages.PickerError("camera_access_denied", "The user did not allow camera access."));
        }
        return true;
    }
}
