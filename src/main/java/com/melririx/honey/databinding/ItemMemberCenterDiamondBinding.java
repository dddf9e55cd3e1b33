/*
 * Holds final references to two ShapeViews, a ShapeTextView and two TextViews, all stored once by
 * the constructor and never reassigned.
 */
package com.melririx.honey.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public abstract class ItemMemberCenterDiamondBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView cardBackground;

  @NonNull
  public final ShapeView badgeView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView priceText;

  public ItemMemberCenterDiamondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView cardBackground, ShapeView badgeView, TextView titleText,
      ShapeTextView actionButton, TextView priceText) {
    // Superclass setup comes first, taking the binding component, root view and local field count.
    // The five views are then stored in parameter order, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.priceText = priceText;
  }

}
