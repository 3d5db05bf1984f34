/*
 * Groups the picker's message types: the source and camera choices, the selection and video option
 * types, and an error type that carries a code and a message.
 */
package ib;

public final class m_2 {
    public interface f extends picker.PickerMessages.ImagePickerApi {
    }

    public enum SourceType { CAMERA, GALLERY }

    public enum SourceCamera { REAR, FRONT }

    /** Where to pick from: a the source, b the camera. */
    public record l_2(SourceType a, SourceCamera b) {
    }

    /** Video options: the picker sets no limit on the video. */
    public static final class n_2 {
    }

    /** a: allow multiple, b: use the photo picker. */
    public record e_2(boolean a, boolean b) {
    }

    public static final class d_2 extends picker.PickerMessages.PickerError {
        public d_2(String code, String message) {
            super(code, message);
        }
    }
}
