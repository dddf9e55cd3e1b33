// Stand-in for AndroidAOP (com.flyjingfish.android_aop_*), whose served 1.3.1 lacks what the app uses; written from the app's callers.
package com.flyjingfish.android_aop_core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Holds the application context for cuts that need one; the system creates this provider at app
 * start (declared in the manifest), or the app sets the context itself.
 */
public final class AndroidAopContentProvider extends ContentProvider {

    private static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void setAppContext(Context context) {
        sAppContext = context;
    }

    @Override
    public boolean onCreate() {
        setAppContext(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
