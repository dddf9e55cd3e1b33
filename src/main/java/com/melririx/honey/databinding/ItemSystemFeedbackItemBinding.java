/*
 * Holds final references to the views of one layout: a BlurShadowView, a ConstraintLayout, a
 * RelativeLayout, three Guidelines, three ImageViews, a ShapeTextView, two TextViews and a
 * TopCropImageView. All thirteen are stored once by the constructor and cannot be reassigned,
 * since every field is final. Being abstract, the class is only usable through a subclass that
 * supplies these views.
 */
package com.melririx.honey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.melririx.honey.widget.BlurShadowView;
import com.melririx.honey.widget.TopCropImageView;

public abstract class ItemSystemFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final BlurShadowView shadowView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * startGuide, centerGuide and endGuide are Guidelines, which draw nothing and only serve as
   * anchors for ConstraintLayout constraints.
   */
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ShapeTextView statusButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TopCropImageView coverImage;

  public ItemSystemFeedbackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurShadowView shadowView, ConstraintLayout container,
      RelativeLayout contentLayout, Guideline startGuide, Guideline centerGuide, Guideline endGuide,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ShapeTextView statusButton,
      TextView titleText, TextView timeText, TopCropImageView coverImage) {
    // Superclass setup comes first, and the views are then assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowView = shadowView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.startGuide = startGuide;
    this.centerGuide = centerGuide;
    this.endGuide = endGuide;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.statusButton = statusButton;
    this.titleText = titleText;
    this.timeText = timeText;
    this.coverImage = coverImage;
  }

}
