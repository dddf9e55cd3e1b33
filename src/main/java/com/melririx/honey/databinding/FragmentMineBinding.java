/*
 * Declares typed handles to the thirteen views of the fragment_mine layout. These are a
 * SmartRefreshLayout, three ImageViews and nine TextViews. The file also declares the static
 * factories that produce a binding for this layout. Overloads without a component pass the
 * library's default component to deprecated overloads. Those overloads hand R.layout.fragment_mine
 * to ViewDataBinding, and the resulting concrete subclass fills every final field once through the
 * protected constructor.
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

/** Abstract binding for fragment_mine. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView ivSetting;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.TextView tvUserId;

  /**
   * ivCopyId is typed as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final android.widget.TextView ivCopyId;

  @NonNull
  public final android.widget.TextView tvSign;

  @NonNull
  public final android.widget.TextView tvEditInfo;

  @NonNull
  public final android.widget.TextView tvRoleCount;

  @NonNull
  public final android.widget.TextView tvMemberEndTime;

  @NonNull
  public final android.widget.TextView tvDiamondDetail;

  @NonNull
  public final android.widget.TextView tvLoginPoint;

  /**
   * This is the last of the thirteen views, matching slot 13 in the concrete binding's id table.
   */
  @NonNull
  public final android.widget.ImageView ivLoginPoint;

  /**
   * The thirteen view parameters arrive in the same order that the subclass casts bindings[1] to
   * bindings[13]. Adding or moving a view means changing both sides together.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.ImageView ivSetting,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvNick,
      android.widget.TextView tvUserId,
      android.widget.TextView ivCopyId,
      android.widget.TextView tvSign,
      android.widget.TextView tvEditInfo,
      android.widget.TextView tvRoleCount,
      android.widget.TextView tvMemberEndTime,
      android.widget.TextView tvDiamondDetail,
      android.widget.TextView tvLoginPoint,
      android.widget.ImageView ivLoginPoint) {
    // The base constructor receives the local field count; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.ivSetting = ivSetting;
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
    this.tvUserId = tvUserId;
    this.ivCopyId = ivCopyId;
    this.tvSign = tvSign;
    this.tvEditInfo = tvEditInfo;
    this.tvRoleCount = tvRoleCount;
    this.tvMemberEndTime = tvMemberEndTime;
    this.tvDiamondDetail = tvDiamondDetail;
    this.tvLoginPoint = tvLoginPoint;
    this.ivLoginPoint = ivLoginPoint;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the view is returned without being attached to any
    // hierarchy.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_mine layout. The cast relies on the lookup
    // returning a binding for that layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
