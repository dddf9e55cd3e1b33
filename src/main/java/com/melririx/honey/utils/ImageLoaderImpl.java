/*
 * Implements the EasyPhotos ImageEngine with Glide, with one method per kind of load: a blocking
 * Bitmap fetch, an animated GIF, a photo, and a GIF's first frame as a still bitmap. Callers share
 * one instance obtained through getInstance.
 */
package com.melririx.honey.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.ExecutionException;

// Singleton image engine that delegates all loading to the image loading library.
public class ImageLoaderImpl implements com.huantansheng.easyphotos.engine.ImageEngine {
    public static ImageLoaderImpl instance;
    public static ImageLoaderImpl getInstance() {
        // The unsynchronized test skips the lock once instance is set. The second test inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ImageLoaderImpl.class) {
                if (instance == null) {
                    instance = new ImageLoaderImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws InterruptedException, ExecutionException {
        // get() blocks until Glide has decoded the bitmap at width by height, so this must not run
        // on the main thread. Load failures surface as ExecutionException.
        return com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(uri)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(imageView);

    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        // Unlike loadGif, this starts with load(uri) instead of asGif().load(uri).
        com.bumptech.glide.Glide
                .with(context)
                .load(uri)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        // Unlike loadGif and loadPhoto, no transition is applied.
        com.bumptech.glide.Glide
                .with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);

    }
}
