/*
 * Attaches a BaseAdapter to a RecyclerView and returns a Builder for chained setup. Each create
 * method zeroes the durations of the view's current item animator, stores the view and adapter in
 * a new Builder, optionally installs a linear, grid or staggered-grid layout manager, and sets the
 * adapter last. The Builder's methods then act on that stored view and return the same Builder.
 */
package com.melririx.base;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * RecycleView管理类
 *
 */
public class RecyclerViewBuilder {
    private RecyclerViewBuilder() {

    }

    public static RecyclerViewBuilder getInstance() {
        return new RecyclerViewBuilder();
    }

    /**
     * Installs no layout manager, so the view needs one from its layout or from
     * Builder.setLayoutManager before any items appear.
     */
    public Builder create(RecyclerView recyclerView, BaseAdapter adapter) {
        Builder builder = new Builder();
        closeDefaultAnimator(recyclerView);
        builder.recyclerView = recyclerView;
        builder.adapter = adapter;
        builder.recyclerView.setAdapter(builder.adapter);
        return builder;
    }

    /**
     * 禁止默认动画
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        // The current animator must be non-null and a SimpleItemAnimator, or these calls and the
        // cast below throw.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public Builder createDefault(Context context, RecyclerView recyclerView, BaseAdapter adapter) {
        Builder builder = new Builder();
        closeDefaultAnimator(recyclerView);
        builder.recyclerView = recyclerView;
        builder.adapter = adapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        builder.recyclerView.setLayoutManager(linearLayoutManager);
        // Replaces the animator whose durations were just zeroed, so a list built here keeps the
        // standard add, remove, move and change animations.
        builder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        builder.recyclerView.setAdapter(builder.adapter);
        return builder;
    }

    public Builder createStaggeredGrid(RecyclerView recyclerView, BaseAdapter adapter, int spanCount, int orientation) {
        Builder builder = new Builder();
        closeDefaultAnimator(recyclerView);
        builder.recyclerView = recyclerView;
        builder.adapter = adapter;
        SafeStaggeredGridLayoutManager layoutManager = new SafeStaggeredGridLayoutManager(spanCount, orientation);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return builder;
    }

    public Builder createGrid(Context context, RecyclerView recyclerView, BaseAdapter adapter, int spanCount) {
        Builder builder = new Builder();
        closeDefaultAnimator(recyclerView);
        builder.recyclerView = recyclerView;
        builder.adapter = adapter;
        // GridLayoutManager is vertical by default, so spanCount is the column count; for example,
        // 3 puts items 0 to 2 in the first row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        builder.recyclerView.setLayoutManager(gridLayoutManager);
        builder.recyclerView.setAdapter(builder.adapter);
        return builder;
    }

    /**
     * Its fields are filled by the outer create methods, and each setter returns this so that
     * calls can chain.
     */
    public class Builder {
        private RecyclerView recyclerView;
        private BaseAdapter adapter;

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            recyclerView.setLayoutManager(layoutManager);
            return this;
        }

        public Builder setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
            recyclerView.setItemAnimator(itemAnimator);
            return this;
        }

        /**
         * Removing first means that calling this repeatedly with one instance leaves a single copy
         * attached, so its offsets are not doubled.
         */
        public Builder addItemDecorationOnce(RecyclerView.ItemDecoration itemDecoration) {
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
            return this;
        }

        /**
         * No duplicate check is made, so the same instance added twice is applied twice.
         */
        public Builder addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            recyclerView.addItemDecoration(itemDecoration);
            return this;
        }
    }
}
