// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves; written from the app's callers.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: XXPermissions.with(activity).permission(..).interceptor(..).request(callback)
 * asks the user for what is not granted yet, through the activity, and calls back with the result.
 */
public final class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor = new IPermissionInterceptor() {};

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!isGranted(mActivity, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onResult(new ArrayList<>(mPermissions), true);
            return;
        }
        mInterceptor.launchPermissionRequest(mActivity, denied, () ->
                PermissionFragment.request(mActivity, denied, () -> {
                    List<String> granted = new ArrayList<>();
                    for (String permission : mPermissions) {
                        if (isGranted(mActivity, permission)) {
                            granted.add(permission);
                        }
                    }
                    callback.onResult(granted, granted.size() == mPermissions.size());
                }));
    }

    /**
     * This stub checks every permission with checkSelfPermission, special ones such as
     * SYSTEM_ALERT_WINDOW included, unlike XXPermissions, which checks those through their own
     * system calls (for that one, Settings.canDrawOverlays).
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's page in the system settings, where the user can grant permissions by hand. */
    public static void startPermissionActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
