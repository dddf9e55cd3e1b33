package com.melririx.common.view;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item has been
 * clicked.
 */
public interface OnItemClickListener {

    /**
     * Callback method to be invoked when an item has been clicked.
     *
     * @param position The position of the clicked item.
     * @param view     The clicked view.
     */
    void onItemClick(int position, View view);
}
