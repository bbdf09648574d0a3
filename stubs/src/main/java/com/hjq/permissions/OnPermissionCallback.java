// Stand-in for XXPermissions (com.hjq.permissions, not served here): OnPermissionCallback,
// the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Some or all of the permissions are granted.
     *
     * @param permissions the granted permissions
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Some or all of the permissions are denied.
     *
     * @param permissions the denied permissions
     * @param never       whether Android will no longer ask for one of them (denied for good:
     *                    only the app's settings page can grant it now)
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
