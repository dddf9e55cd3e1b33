/*
 * Holds final references to one ImageView and three TextViews, each stored once by the
 * constructor. Being abstract, the class is used through a subclass that supplies these views.
 */
package com.melririx.honey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMemberCenterCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView subtitleText;

  public ItemMemberCenterCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinIcon, TextView titleText, TextView countText, TextView subtitleText) {
    // ViewDataBinding receives the binding component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIcon = coinIcon;
    this.titleText = titleText;
    this.countText = countText;
    this.subtitleText = subtitleText;
  }

}
