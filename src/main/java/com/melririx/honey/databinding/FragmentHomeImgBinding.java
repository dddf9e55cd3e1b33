/*
 * Declares typed handles to the fragment_home_img layout's SmartRefreshLayout, RecyclerView and
 * empty-state LinearLayout, together with static factories for the layout. The inflate and bind
 * overloads without a component pass the default component to deprecated overloads. Those
 * overloads pass R.layout.fragment_home_img to ViewDataBinding, which builds the concrete
 * subclass. The subclass then fills the three final fields.
 */
package com.melririx.honey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melririx.honey.R;

/** Abstract binding for fragment_home_img. */
public abstract class FragmentHomeImgBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  /**
   * The subclass casts its bindings array in this parameter order. Reordering the parameters
   * without updating those casts would mix up the fields.
   */
  protected FragmentHomeImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static FragmentHomeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component, so callers only pass the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root, so root cannot be null in that case.
    return ViewDataBinding.<FragmentHomeImgBinding>inflateInternal(inflater, R.layout.fragment_home_img, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view, which the caller must place in a hierarchy
    // itself.
    return ViewDataBinding.<FragmentHomeImgBinding>inflateInternal(inflater, R.layout.fragment_home_img, null, false, component);
  }

  public static FragmentHomeImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of an inflated fragment_home_img layout can be bound here.
    return (FragmentHomeImgBinding)bind(component, view, R.layout.fragment_home_img);
  }
}
