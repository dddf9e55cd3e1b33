// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves; written from the app's callers.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Told what the user picked in the album, or that the album was left without a pick. */
public abstract class SelectCallback {

    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
