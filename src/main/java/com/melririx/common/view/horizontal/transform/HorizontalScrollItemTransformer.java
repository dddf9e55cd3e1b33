package com.melririx.common.view.horizontal.transform;

import android.view.View;

/**
 * Universal transform interface for horizontally scrolled items
 */
public interface HorizontalScrollItemTransformer {

    /**
     * Applies a transform to one item view for its scroll position.
     */
    void transformItem(View view, float position);
}
