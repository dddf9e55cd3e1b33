/*
 * Exposes typed references to the views of the member-center time layout: two payment checkboxes
 * and their rows, a guideline, a list, a privacy text and a next button. The static inflate and
 * bind methods give the fragment_member_center_time resource id to ViewDataBinding, which creates
 * the concrete subclass and assigns these final fields once through the protected constructor. The
 * overloads that omit a component use DataBindingUtil's default component.
 */
package com.melririx.honey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.melririx.honey.R;

public abstract class FragmentMemberCenterTimeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final Guideline gl50;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvMemberPrivacy;

  @NonNull
  public final ShapeTextView tvNext;

  /**
   * Called only from the subclass after it has located every view; the base class receives the
   * count of observable fields to track.
   */
  protected FragmentMemberCenterTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAlipay, CheckBox cbWechat, Guideline gl50,
      LinearLayout llAlipay, LinearLayout llWechat, RecyclerView rcv, TextView tvMemberPrivacy,
      ShapeTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.gl50 = gl50;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.rcv = rcv;
    this.tvMemberPrivacy = tvMemberPrivacy;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentMemberCenterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to compute layout parameters for the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCenterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberCenterTimeBinding>inflateInternal(inflater, R.layout.fragment_member_center_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberCenterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCenterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, leaving the caller to place the returned root.
    return ViewDataBinding.<FragmentMemberCenterTimeBinding>inflateInternal(inflater, R.layout.fragment_member_center_time, null, false, component);
  }

  public static FragmentMemberCenterTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberCenterTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view should be the root inflated from fragment_member_center_time for the cast to
    // apply.
    return (FragmentMemberCenterTimeBinding)bind(component, view, R.layout.fragment_member_center_time);
  }
}
