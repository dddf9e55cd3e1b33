package com.melririx.honey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melririx.honey.R;

/** Abstract binding for activity_user_info_setting. */
public abstract class ActivityUserInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.CheckBox cbBoy;

  @NonNull
  public final android.widget.CheckBox cbGirl;

  @NonNull
  public final android.widget.CheckBox cbOther;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etUserNick;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etUserSign;

  @NonNull
  public final android.widget.FrameLayout ivAvatar;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvUserIntroNowLength;

  @NonNull
  public final android.widget.TextView tvUserNameNowLength;

  protected ActivityUserInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSave,
      android.widget.CheckBox cbBoy,
      android.widget.CheckBox cbGirl,
      android.widget.CheckBox cbOther,
      androidx.appcompat.widget.AppCompatEditText etUserNick,
      androidx.appcompat.widget.AppCompatEditText etUserSign,
      android.widget.FrameLayout ivAvatar,
      android.widget.ImageView ivHead,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView tvUserIntroNowLength,
      android.widget.TextView tvUserNameNowLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbBoy = cbBoy;
    this.cbGirl = cbGirl;
    this.cbOther = cbOther;
    this.etUserNick = etUserNick;
    this.etUserSign = etUserSign;
    this.ivAvatar = ivAvatar;
    this.ivHead = ivHead;
    this.rootLayout = rootLayout;
    this.tvUserIntroNowLength = tvUserIntroNowLength;
    this.tvUserNameNowLength = tvUserNameNowLength;
  }

  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_setting, null, false, component);
  }

  public static ActivityUserInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoSettingBinding)bind(component, view, R.layout.activity_user_info_setting);
  }
}
