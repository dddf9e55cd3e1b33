package com.melririx.honey.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.ExecutionException;

// Singleton image engine that delegates all loading to the image loading library.
public class ImageLoaderImpl implements n2.a_2 {
    public static ImageLoaderImpl instance;
    /**
     * Lazily creates one shared instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static ImageLoaderImpl getInstance() {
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
    public Bitmap a(Context context, Uri uri, int width, int height) throws InterruptedException, ExecutionException {
        return h4.a_2.b(context)
                .b()
                .k0(uri)
                .r0(width, height)
                .get();
    }

    @Override
    public void b(Context context, Uri uri, ImageView imageView) {
        h4.a_2.b(context)
                .y()
                .k0(uri)
                .s0(p0.j_2.j())
                .i0(imageView);

    }

    @Override
    public void c(Context context, Uri uri, ImageView imageView) {
        // Unlike b, this starts with z(uri) instead of y().k0(uri).
        h4.a_2
                .b(context)
                .z(uri)
                .s0(p0.j_2.j())
                .i0(imageView);
    }

    @Override
    public void d(Context context, Uri uri, ImageView imageView) {
        // Unlike b and c, no s0 option is applied.
        h4.a_2
                .b(context)
                .b()
                .k0(uri)
                .i0(imageView);

    }
}
