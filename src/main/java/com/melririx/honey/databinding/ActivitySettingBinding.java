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
  @NonNull
  public final com.melririx.honey.widget.SettingBar emailBar;

  @NonNull
  public final android.widget.TextView cancellationBar;

  @NonNull
  public final com.melririx.honey.widget.SettingBar versionBar;

  @NonNull
  public final com.melririx.honey.widget.SettingBar aboutUsBar;

  @NonNull
  public final com.melririx.honey.widget.SettingBar feedbackBar;

  @NonNull
  public final com.melririx.honey.widget.SettingBar userReportBar;

  @NonNull
  public final com.melririx.honey.widget.SettingBar clearCacheBar;

  @NonNull
  public final com.melririx.honey.widget.SettingBar logoutButton;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melririx.honey.widget.SettingBar emailBar,
      android.widget.TextView cancellationBar,
      com.melririx.honey.widget.SettingBar versionBar,
      com.melririx.honey.widget.SettingBar aboutUsBar,
      com.melririx.honey.widget.SettingBar feedbackBar,
      com.melririx.honey.widget.SettingBar userReportBar,
      com.melririx.honey.widget.SettingBar clearCacheBar,
      com.melririx.honey.widget.SettingBar logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailBar = emailBar;
    this.cancellationBar = cancellationBar;
    this.versionBar = versionBar;
    this.aboutUsBar = aboutUsBar;
    this.feedbackBar = feedbackBar;
    this.userReportBar = userReportBar;
    this.clearCacheBar = clearCacheBar;
    this.logoutButton = logoutButton;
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
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
