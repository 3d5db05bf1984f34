/*
 * Wraps a possibly null display cutout so that wrappers compare, hash and print by the wrapped
 * cutout; two wrappers holding null are equal and both hash to 0.
 */
package bridge;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutWrapper {

    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires an exact class match, so any object that is not itself a wrapper is unequal.
        if (!DisplayCutoutWrapper.class.equals(o.getClass())) {
            return false;
        }
        DisplayCutoutWrapper compat = (DisplayCutoutWrapper) o;
        return (Objects.equals(this.cutout, compat.cutout));
    }

    @Override
    public final int hashCode() {
        return cutout == null ? 0 : cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{"
                + cutout
                + "}";
    }
}
