/*
 * Caps a requested pick limit at the photo picker's maximum, or at Integer.MAX_VALUE when that
 * picker is unavailable.
 */
package picker;

import android.provider.MediaStore;

public final class SelectionLimits {
    public static int fromOptions(PickerMessages.GeneralOptions options) {
        int max = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable() ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
        // A null limit, or a limit of 500 against a cap of 100, yields the cap.
        return options.limit != null && options.limit < max ? options.limit.intValue() : max;
    }
}
