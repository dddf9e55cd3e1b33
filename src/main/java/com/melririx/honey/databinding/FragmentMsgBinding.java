/*
 * Declares typed handles to the fragment_msg layout's SmartRefreshLayout, a WrapRecyclerView and a
 * FrameLayout, together with the static factories for the layout. The inflate and bind overloads
 * without a component delegate to deprecated overloads using the default component. Those
 * overloads hand R.layout.fragment_msg to ViewDataBinding, which creates the concrete subclass,
 * and that subclass fills the three final fields.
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

/** Abstract binding for fragment_msg. */
public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshMsg;

  @NonNull
  public final com.melririx.honey.widget.WrapRecyclerView rvMsgOrderList;

  @NonNull
  public final android.widget.FrameLayout flMsgGiveAdvice;

  /**
   * The subclass passes its cast views in this parameter order, so the two sides must change
   * together.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshMsg,
      com.melririx.honey.widget.WrapRecyclerView rvMsgOrderList,
      android.widget.FrameLayout flMsgGiveAdvice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshMsg = refreshMsg;
    this.rvMsgOrderList = rvMsgOrderList;
    this.flMsgGiveAdvice = flMsgGiveAdvice;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root, so root must be non-null.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view that the caller must attach itself.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_msg layout. The cast relies on that.
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
