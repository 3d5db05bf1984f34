/*
 * Reads the app's declared permissions from the package manager to see whether CAMERA is among
 * them.
 */
package ib;

import android.content.pm.PackageManager;

public final class k_2 {
    /** Whether the camera permission must be asked for: the app declares it. */
    public static boolean b(android.content.Context context) {
        try {
            String[] declared = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            // A null requestedPermissions array means nothing is declared, so the answer is false.
            // An unknown package name also yields false.
            return declared != null && java.util.Arrays.asList(declared).contains("android.permission.CAMERA");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
