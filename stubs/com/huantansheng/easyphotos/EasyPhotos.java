// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves; written from the app's callers.
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Entry to the album. This stand-in's album is the system picture picker: it offers no camera
 * entry and shows the pictures with the system's own loader, not the engine.
 */
public final class EasyPhotos {

    private EasyPhotos() {}

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }
}
