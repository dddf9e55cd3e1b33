// Stand-in for Toaster (com.hjq.toast.ToastUtils), which no registry serves; written from the app's callers.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows a short Android toast, from any thread; init(Application) comes first. */
public final class ToastUtils {

    private static Application sApplication;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {}

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(int id) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        show(sApplication.getText(id));
    }
}
