/*
 * Holds typed references to the eight views of activity_setting, seven SettingBar rows and one
 * TextView, and gives static factories to inflate the layout or bind to a view already inflated
 * from it. Overloads without a component argument forward DataBindingUtil's default component to
 * the deprecated ones. Those pass R.layout.activity_setting to ViewDataBinding. The library builds
 * the concrete subclass, and its constructor sets all eight final fields once.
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

/** Abstract binding for activity_setting. */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null. The concrete subclass fills each one from the view
   * it found for the matching id.
   */
  @NonNull
  public final com.melririx.honey.widget.SettingBar sbEmail;

  @NonNull
  public final android.widget.TextView tvCancellationAccount;

  @NonNull
  public final com.melririx.honey.widget.SettingBar sbUpdate;

  @NonNull
  public final com.melririx.honey.widget.SettingBar sbAboutMe;

  @NonNull
  public final com.melririx.honey.widget.SettingBar sbEntryFeedback;

  @NonNull
  public final com.melririx.honey.widget.SettingBar sbEntryUserReport;

  @NonNull
  public final com.melririx.honey.widget.SettingBar sbClear;

  @NonNull
  public final com.melririx.honey.widget.SettingBar sbLogoutAccount;

  /**
   * Views must be passed in parameter order. Seven arguments are SettingBars, so a subclass that
   * swapped two of them would still compile but wire the wrong rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melririx.honey.widget.SettingBar sbEmail,
      android.widget.TextView tvCancellationAccount,
      com.melririx.honey.widget.SettingBar sbUpdate,
      com.melririx.honey.widget.SettingBar sbAboutMe,
      com.melririx.honey.widget.SettingBar sbEntryFeedback,
      com.melririx.honey.widget.SettingBar sbEntryUserReport,
      com.melririx.honey.widget.SettingBar sbClear,
      com.melririx.honey.widget.SettingBar sbLogoutAccount) {
    // The base constructor runs first and records the component, the root and the observable-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.sbEmail = sbEmail;
    this.tvCancellationAccount = tvCancellationAccount;
    this.sbUpdate = sbUpdate;
    this.sbAboutMe = sbAboutMe;
    this.sbEntryFeedback = sbEntryFeedback;
    this.sbEntryUserReport = sbEntryUserReport;
    this.sbClear = sbClear;
    this.sbLogoutAccount = sbLogoutAccount;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for this layout id, cast to this type.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_setting instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
