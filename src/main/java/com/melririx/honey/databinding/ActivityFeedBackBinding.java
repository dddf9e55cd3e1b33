package com.melririx.honey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melririx.honey.R;

/** Abstract binding for activity_feed_back. */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFeedback;

  @NonNull
  public final android.widget.ScrollView layoutFeedbackForm;

  @NonNull
  public final android.widget.EditText etIme;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.RelativeLayout flImage1;

  @NonNull
  public final android.widget.ImageView ivImage1;

  @NonNull
  public final android.widget.ImageView ivDelete1;

  @NonNull
  public final android.widget.RelativeLayout flImage2;

  @NonNull
  public final android.widget.ImageView ivImage2;

  @NonNull
  public final android.widget.ImageView ivDelete2;

  @NonNull
  public final android.widget.RelativeLayout flImage3;

  @NonNull
  public final android.widget.ImageView ivImage3;

  @NonNull
  public final android.widget.ImageView ivDelete3;

  @NonNull
  public final android.widget.FrameLayout flAddImage;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.LinearLayout llSavePic;

  @NonNull
  public final android.widget.TextView tvSubmit;

  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutContent,
      androidx.recyclerview.widget.RecyclerView rvFeedback,
      android.widget.ScrollView layoutFeedbackForm,
      android.widget.EditText etIme,
      android.widget.TextView tvCount,
      android.widget.RelativeLayout flImage1,
      android.widget.ImageView ivImage1,
      android.widget.ImageView ivDelete1,
      android.widget.RelativeLayout flImage2,
      android.widget.ImageView ivImage2,
      android.widget.ImageView ivDelete2,
      android.widget.RelativeLayout flImage3,
      android.widget.ImageView ivImage3,
      android.widget.ImageView ivDelete3,
      android.widget.FrameLayout flAddImage,
      android.widget.EditText etPhone,
      android.widget.LinearLayout llSavePic,
      android.widget.TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.rvFeedback = rvFeedback;
    this.layoutFeedbackForm = layoutFeedbackForm;
    this.etIme = etIme;
    this.tvCount = tvCount;
    this.flImage1 = flImage1;
    this.ivImage1 = ivImage1;
    this.ivDelete1 = ivDelete1;
    this.flImage2 = flImage2;
    this.ivImage2 = ivImage2;
    this.ivDelete2 = ivDelete2;
    this.flImage3 = flImage3;
    this.ivImage3 = ivImage3;
    this.ivDelete3 = ivDelete3;
    this.flAddImage = flAddImage;
    this.etPhone = etPhone;
    this.llSavePic = llSavePic;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
