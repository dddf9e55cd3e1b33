// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves; written from the app's callers.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

/** A picked picture. */
public class Photo {

    public Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }
}
