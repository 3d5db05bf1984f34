package picker;

import android.provider.MediaStore;

public final class SelectionLimits {
    public static int fromOptions(PickerMessages.GeneralOptions options) {
        int max = android.os.Build.VERSION.SDK_INT >= 33 ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
        return options.limit != null && options.limit < max ? options.limit.intValue() : max;
    }
}
