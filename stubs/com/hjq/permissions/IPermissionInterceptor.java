// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves; written from the app's callers.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Sits before the system permission dialog, e.g. to explain why the permissions are needed. */
public interface IPermissionInterceptor {

    /**
     * Called with the permissions not granted yet; request.run() shows the system dialog. Not
     * running it leaves the request unanswered. By default the dialog is shown at once.
     */
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }
}
