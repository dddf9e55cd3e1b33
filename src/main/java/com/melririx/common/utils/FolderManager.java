/*
 * Copies a media file into an app-specific "Album" folder under external files storage, then
 * removes the original through MediaStore. moveMediaToPrivateFolder calls createAppFolder, copies
 * the bytes, and then calls deleteMediaFile with the source path. updateMediaStore works
 * separately: it asks the media scanner to index a path and broadcasts the result. createAppFolder
 * also places a .nomedia marker so that the media scanner skips the copies.
 */
package com.melririx.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class FolderManager {

    private static final String FOLDER_NAME = "Album";
    private static final String TAG = "FolderManager";

    /**
     * Returns null only when the folder is missing and mkdirs fails; a folder that already exists
     * is reused.
     */
    public static File createAppFolder(Context context) {
        File appMediaFolder = new File(context.getExternalFilesDir(null), FOLDER_NAME);
        if (!appMediaFolder.exists()) {
            if (!appMediaFolder.mkdirs()) {
                return null;
            }
        }
        createNoMediaFile(appMediaFolder);
        return appMediaFolder;
    }


    /**
     * createNewFile leaves an existing marker untouched, so repeated calls from createAppFolder
     * change nothing, and any failure is only logged.
     */
    private static void createNoMediaFile(File folder) {
        try {
            File noMediaFile = new File(folder, ".nomedia");
            noMediaFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the Images table's DATA column against the exact path string, so only a file indexed
     * as an image under that same path is found. It returns true as soon as one matching row is
     * deleted. It returns false when nothing matches, when no row is deleted, when the query
     * returns null, or when an exception is thrown.
     */
    public static boolean deleteMediaFile(Context context, String filePath) {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        String selection = MediaStore.Images.Media.DATA + "=?";
        String[] selectionArgs = {filePath};
        Timber.e("qrx---------开始删除");
        Cursor  cursor  = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);
        Timber.e("qrx---------开始删除1"+(cursor == null));
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Timber.e("qrx--------我进行了");
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    int rows = context.getContentResolver().delete(uri, null, null);
                    if (rows > 0){
                        Timber.e("qrx------删除成功:"+rows);
                        return true;
                    }
                    Timber.e("qrx------删除报错:"+rows);
                }
            } catch (Exception e) {
                Timber.e("qrx------删除报错"+e.getMessage());
            } finally {
                cursor.close();
            }
            Timber.e("qrx---------结束删除");
        } else {
            Timber.e("qrx------删除是空的");
        }
        Timber.e("qrx---------结束删除false");
        return false;
    }

    /**
     * Scanning runs asynchronously; the callback then broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE
     * with the Uri the scanner produced.
     */
    public static  void updateMediaStore(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(uri);
                        context.sendBroadcast(intent);
                    }
                });
    }

    public static void moveMediaToPrivateFolder(Context context, String sourceFilePath) {
        File privateMediaFolder = createAppFolder(context);
        if (privateMediaFolder == null) {
            Timber.e("qrx----------Failed to create private folder.");
            return;
        }
        File sourceFile = new File(sourceFilePath);
        if (!sourceFile.exists() || !sourceFile.canRead()) {
            Timber.e("qrx----------Source file does not exist or cannot be read.");
            return;
        }
        String displayName = sourceFile.getName();
        // Keeps the source file name, so an earlier copy with the same name in the folder is
        // overwritten.
        File privateFile = new File(privateMediaFolder, displayName);

        try (FileInputStream inputStream = new FileInputStream(sourceFile);
             FileOutputStream outputStream = new FileOutputStream(privateFile)) {

            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
            Timber.e("qrx----------移动成功Media moved to private folder: "+ privateFile.getAbsolutePath());
            // The original is removed only after the copy loop finishes without an IOException. If
            // the path is not in the Images table, the original stays and two copies remain.
            boolean deleted = deleteMediaFile(context, sourceFilePath);
            if (deleted) {
                Timber.e("qrx--------Original file deleted: "+ sourceFile.getAbsolutePath());
                MediaScannerConnection.scanFile(context, new String[]{}, null, null);
            } else {
                Timber.e("qrx--------删除报错Failed to delete original file: "+ sourceFile.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
            Timber.e("qrx----------移动失败Error moving media to private folder: "+ e.getMessage());
        }
    }

}
