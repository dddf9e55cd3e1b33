/*
 * Holds typed references to the eleven views of activity_user_info_setting, among them three
 * CheckBoxes, two AppCompatEditTexts, three TextViews and an ImageView. It also gives static
 * factories to inflate that layout or bind to a view inflated from it. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones. Those
 * pass R.layout.activity_user_info_setting to ViewDataBinding. The concrete subclass the library
 * builds sets every final field once, in its constructor.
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

/** Abstract binding for activity_user_info_setting. */
public abstract class ActivityUserInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * The three CheckBox fields are separate views, and nothing here keeps only one of them checked.
   */
  @NonNull
  public final android.widget.CheckBox cbCheckBoy;

  @NonNull
  public final android.widget.CheckBox cbCheckGirl;

  @NonNull
  public final android.widget.CheckBox cbCheckOther;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etUserNick;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etUserSign;

  @NonNull
  public final android.widget.FrameLayout viewHead;

  @NonNull
  public final android.widget.ImageView ivHeadImg;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvUserIntroNowLength;

  @NonNull
  public final android.widget.TextView tvUserNameNowLength;

  /**
   * Arguments are stored in parameter order. The three CheckBoxes share a type, as do the two edit
   * texts, so swapping them would still compile but wire the wrong views.
   */
  protected ActivityUserInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSave,
      android.widget.CheckBox cbCheckBoy,
      android.widget.CheckBox cbCheckGirl,
      android.widget.CheckBox cbCheckOther,
      androidx.appcompat.widget.AppCompatEditText etUserNick,
      androidx.appcompat.widget.AppCompatEditText etUserSign,
      android.widget.FrameLayout viewHead,
      android.widget.ImageView ivHeadImg,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView tvUserIntroNowLength,
      android.widget.TextView tvUserNameNowLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSave = tvSave;
    this.cbCheckBoy = cbCheckBoy;
    this.cbCheckGirl = cbCheckGirl;
    this.cbCheckOther = cbCheckOther;
    this.etUserNick = etUserNick;
    this.etUserSign = etUserSign;
    this.viewHead = viewHead;
    this.ivHeadImg = ivHeadImg;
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
    // Returns the binding the library creates for this layout id, cast to this type.
    return ViewDataBinding.<ActivityUserInfoSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityUserInfoSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_setting, null, false, component);
  }

  public static ActivityUserInfoSettingBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user_info_setting.
    return (ActivityUserInfoSettingBinding)bind(component, view, R.layout.activity_user_info_setting);
  }
}
