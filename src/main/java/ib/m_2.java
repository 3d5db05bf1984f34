package ib;

public final class m_2 {
    public interface f extends picker.PickerMessages.ImagePickerApi {
    }

    public enum SourceType { CAMERA, GALLERY }

    public enum SourceCamera { REAR, FRONT }

    /** Where to pick from: a the source, b the camera. */
    public static final class l_2 {
        public final SourceType a;
        public final SourceCamera b;

        public l_2(SourceType a, SourceCamera b) {
            this.a = a;
            this.b = b;
        }
    }

    /** Video options: the picker sets no limit on the video. */
    public static final class n_2 {
    }

    /** a: allow multiple, b: use the photo picker. */
    public static final class e_2 {
        public final boolean a;
        public final boolean b;

        public e_2(boolean a, boolean b) {
            this.a = a;
            this.b = b;
        }
    }

    public static final class d_2 extends picker.PickerMessages.PickerError {
        public d_2(String code, String message) {
            super(code, message);
        }
    }
}
