/*
 * Exposes the single ImageView of activity_save_pic and gives static factories to inflate that
 * layout or bind to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component on. The deprecated overloads hand R.layout.activity_save_pic
 * to ViewDataBinding. The concrete subclass the library creates sets ivQrCode once, in its
 * constructor.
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

/** Abstract binding for activity_save_pic. */
public abstract class ActivitySavePicBinding extends ViewDataBinding {
  /**
   * Final and marked non-null. It is assigned only by the constructor, from the view the subclass
   * found by id.
   */
  @NonNull
  public final android.widget.ImageView ivQrCode;

  protected ActivitySavePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
  }

  @NonNull
  public static ActivitySavePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavePicBinding>inflateInternal(inflater, R.layout.activity_save_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavePicBinding>inflateInternal(inflater, R.layout.activity_save_pic, null, false, component);
  }

  public static ActivitySavePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_save_pic, because the binding is
    // created for that layout id.
    return (ActivitySavePicBinding)bind(component, view, R.layout.activity_save_pic);
  }
}
