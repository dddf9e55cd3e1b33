// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves; written from the app's callers.
package com.hjq.permissions;

import java.util.List;

/** Told the outcome of a request: the permissions now granted, and whether that is all of them. */
public interface OnPermissionCallback {

    void onResult(List<String> granted, boolean allGranted);
}
