/*
 * Writes a Bitmap to a JPEG file under the app's external files directory and adds it to the media
 * store. saveBitmap does the file write, the media store insert and the user toast, and returns
 * the file path, or null on failure. insertImageRecord builds on saveBitmap. Exceptions are caught
 * and reported by toast, never rethrown.
 */
package com.melririx.honey.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public abstract class ImageGalleryUtils {
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // The timestamp has second resolution, so two saves in the same second produce the same
        // yyyyMMdd_HHmmss value and the same filename. FileOutputStream then overwrites the first
        // file.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String filename = "IMG_" + timestamp + ".jpg";
        File storageDir = new File(context.getExternalFilesDir(null), "Pictures/acme");

        if (!storageDir.exists()){
            Timber.d("dev---------不存在 要创建");
            // The result of mkdirs is not checked. If the directory is still missing, the
            // FileOutputStream below throws and the catch reports failure.
            storageDir.mkdirs();
        } else {
            Timber.d("dev---------已经创建");
        }

        try {
            File fileImage = new File(storageDir, filename);
            try (OutputStream outputStream = new FileOutputStream(fileImage)) {
                // 100 is the highest JPEG quality. try-with-resources closes the stream even if
                // compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            }

            // insertImage adds the image to the media store with filename as its title and no
            // description.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), fileImage.getAbsolutePath(), filename, null);
            ToastUtils.showShort("已保存到相册");
            return fileImage.getAbsolutePath();
        } catch (Exception e) {
            ToastUtils.showShort("保存失败，请截图方式保存");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves through saveBitmap, then, below Android 10, adds another record whose DATA column
     * points at the saved file (from Android 10 on DATA cannot be written, and saveBitmap's
     * insertImage has already put the picture in the gallery). Nothing more happens when saving
     * returned null.
     */
    public static void insertImageRecord(Context context, Bitmap bitmap, String imageTitle, String imageDescription) {
        String imagePath = saveBitmap(context, bitmap);

        if (imagePath != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                ContentValues values = new ContentValues();

                values.put(MediaStore.Images.ImageColumns.TITLE, imageTitle);
                values.put(MediaStore.Images.ImageColumns.DESCRIPTION, imageDescription);
                values.put(MediaStore.Images.ImageColumns.DATA, imagePath);

                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            } catch (Exception e) {
                ToastUtils.showShort("保存失败，请截图方式保存");
            }
        }
    }
}
