/*
 * Holds typed references to the views of the member-center amount layout and supplies the factory
 * methods that produce them. Callers either inflate the layout or bind a view that already exists.
 * Both paths pass the fragment_member_center_count resource id to ViewDataBinding, which builds
 * the concrete subclass and fills the final view fields through the protected constructor. The
 * overloads without a component argument forward DataBindingUtil's default component.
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

public abstract class FragmentMemberCenterCountBinding extends ViewDataBinding {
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
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvMemberPrivacy;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvUserAmount;

  /**
   * Receives every view already located by the subclass; _localFieldCount tells the base class how
   * many observable fields to watch, and the subclass passes zero.
   */
  protected FragmentMemberCenterCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAlipay, CheckBox cbWechat, Guideline gl50,
      LinearLayout llAlipay, LinearLayout llWechat, RecyclerView rcv, TextView tvAmountTitle,
      TextView tvMemberPrivacy, ShapeTextView tvNext, TextView tvUserAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.gl50 = gl50;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.rcv = rcv;
    this.tvAmountTitle = tvAmountTitle;
    this.tvMemberPrivacy = tvMemberPrivacy;
    this.tvNext = tvNext;
    this.tvUserAmount = tvUserAmount;
  }

  @NonNull
  public static FragmentMemberCenterCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCenterCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberCenterCountBinding>inflateInternal(inflater, R.layout.fragment_member_center_count, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberCenterCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCenterCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentMemberCenterCountBinding>inflateInternal(inflater, R.layout.fragment_member_center_count, null, false, component);
  }

  public static FragmentMemberCenterCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberCenterCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result; the view is expected to be the root inflated from
    // fragment_member_center_count.
    return (FragmentMemberCenterCountBinding)bind(component, view, R.layout.fragment_member_center_count);
  }
}
