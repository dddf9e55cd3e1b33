// Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves; written from the app's callers.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Options of one album run; start(callback) opens the system picker and reports the picked pictures. */
public final class AlbumBuilder {

    private final FragmentActivity mActivity;
    private int mCount = 1;

    AlbumBuilder(FragmentActivity activity) {
        mActivity = activity;
    }

    /** The most pictures the user may pick. */
    public AlbumBuilder setCount(int count) {
        mCount = count;
        return this;
    }

    /** The FileProvider authority for camera shots; this album has no camera entry, so it is not read. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(SelectCallback callback) {
        PickFragment fragment = new PickFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(PickFragment.KEY_COUNT, mCount);
        fragment.setArguments(arguments);
        fragment.mCallback = callback;
        mActivity.getSupportFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    /** A view-less fragment that runs the system picker and hands its answer to the callback. */
    @SuppressWarnings("deprecation")
    public static final class PickFragment extends Fragment {

        static final String KEY_COUNT = "count";
        private static final int REQUEST_CODE = 1026;

        SelectCallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requireArguments().getInt(KEY_COUNT) > 1);
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                int count = requireArguments().getInt(KEY_COUNT);
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && photos.size() < count; i++) {
                        photos.add(new Photo(clip.getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    photos.add(new Photo(data.getData()));
                }
            }
            if (mCallback == null) {
                return;
            }
            if (photos.isEmpty()) {
                mCallback.onCancel();
            } else {
                mCallback.onResult(photos, false);
            }
        }
    }
}
