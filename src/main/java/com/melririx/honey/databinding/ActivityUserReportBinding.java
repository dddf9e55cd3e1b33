/*
 * Declares typed handles to the five views of the activity_user_report layout, along with static
 * factories that inflate the layout or bind an existing view. The factories without a component
 * parameter pass the library's default component to their deprecated counterparts. Those
 * counterparts hand the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass fills the final fields once, through the protected constructor.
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

/** Abstract binding for activity_user_report. */
public abstract class ActivityUserReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clMain;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Each field is assigned exactly once here, and the subclass passes the views in this parameter
   * order. Reordering the parameters without updating the subclass's casts would put views into
   * the wrong fields.
   */
  protected ActivityUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clMain,
      androidx.recyclerview.widget.RecyclerView rcv,
      android.widget.EditText etContent,
      android.widget.EditText etPhone,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.rcv = rcv;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so callers only choose the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_report into root. It returns the matching
    // binding, which callers reach through the abstract type.
    return ViewDataBinding.<ActivityUserReportBinding>inflateInternal(inflater, R.layout.activity_user_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the view detached. The caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityUserReportBinding>inflateInternal(inflater, R.layout.activity_user_report, null, false, component);
  }

  public static ActivityUserReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_user_report layout. The cast relies on the
    // lookup returning a binding for that same layout.
    return (ActivityUserReportBinding)bind(component, view, R.layout.activity_user_report);
  }
}
