package picker;

import android.os.Build;
import android.provider.MediaStore;

public final class SelectionLimits {
    /** The options' limit, within the photo picker's own. */
    public static int fromOptions(PickerMessages.GeneralOptions options) {
        int max = Build.VERSION.SDK_INT >= 33 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
        return options.limit != null && options.limit < max ? options.limit.intValue() : max;
    }
}
