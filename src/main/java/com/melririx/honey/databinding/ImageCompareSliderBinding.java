/*
 * Exposes the views of the image_compare_slider layout as final fields, each set once in the
 * constructor. Callers get an instance from either inflate overload, and both end in
 * ViewDataBinding.inflateInternal. Since the class is abstract, the object returned is a subclass
 * that supplies the views.
 */
package com.melririx.honey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melririx.honey.R;

public abstract class ImageCompareSliderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView beforeImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView afterImage;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FrameLayout sliderFrame;

  public ImageCompareSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView beforeImage, ConstraintLayout container, ImageView afterImage, SeekBar slider,
      View divider, AppCompatImageButton closeButton, FrameLayout sliderFrame) {
    // Passes the binding component, root view and observed local field count to ViewDataBinding
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeImage = beforeImage;
    this.container = container;
    this.afterImage = afterImage;
    this.slider = slider;
    this.divider = divider;
    this.closeButton = closeButton;
    this.sliderFrame = sliderFrame;
  }

  @NonNull
  public static ImageCompareSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Equivalent to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCompareSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a null parent the root is neither attached nor given layout params from a parent. With
    // a parent and attachToParent false, the parent only supplies layout params.
    return ViewDataBinding.<ImageCompareSliderBinding>inflateInternal(inflater, R.layout.image_compare_slider, parent, attachToParent, component);
  }
}
